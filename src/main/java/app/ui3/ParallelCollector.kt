package app.ui3

import Cf.f_2

import Ze.r_2

import app.device4.D_2

import p0.I_2
import p0.T_2
import androidx.compose.ui.geometry.Offset

/**
 * Runs the pointer gesture loop [T_2.f] on this pointer input scope; each drag position
 * is handed to [block] through [SettingsActions].
 */
suspend fun D_2.parallel(block: (c1.c_2) -> Unit) {
    // block is wrapped as SettingsActions kind 0, which expects a q_2 first argument.
    T_2.f(this, I_2(r_2(13), SettingsActions(block, 0), f_2(27), f_2(27), null))
}
