package app.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Calls [onTap] on each tap, without the ripple or the click semantics of clickable (the remote
 * cards and the disabled rows take taps this way). The gesture restarts when [onTap] changes.
 */
fun Modifier.tappable(onTap: () -> Unit): Modifier =
    pointerInput(onTap) { detectTapGestures { onTap() } }
