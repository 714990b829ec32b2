package app.ui3

import H0.S_2

import Ze.r_2

import app.device4.D_2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset

/**
 * Runs the pointer gesture detector [h1_2.d] on this pointer input scope, with [block]
 * wrapped as one of its handlers.
 */
suspend fun D_2.observe(block: (Offset) -> Unit) {
    // Only the third handler is block. The other three get identical r_2(13) values.
    detectTapGestures(r_2(13), r_2(13), S_2(block, null, 2), r_2(13))
}
