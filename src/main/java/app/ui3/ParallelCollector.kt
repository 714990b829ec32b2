package app.ui3

import Cf.f_2

import Ze.r_2

import app.device4.D_2

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset

/**
 * Runs the pointer gesture loop [detectDragGestures] on this pointer input scope; each drag position
 * is handed to [block] through [SettingsActions].
 */
suspend fun D_2.parallel(block: (Offset) -> Unit) {
    // block is wrapped as SettingsActions kind 0, which expects a q_2 first argument.
    detectDragGestures(r_2(13), f_2(27), f_2(27), SettingsActions(block, 0)::invoke)
}
