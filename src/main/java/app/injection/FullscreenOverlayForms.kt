package app.injection

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The overlay dialog's content (app.ui2.OverlayDialog) under the argument names it is called with: the overlay's
 * first column layout (variant 3: headline, body and the primary button), whose button calls [onCloseClick].
 */
@Composable
fun FullscreenOverlayContent(modifier: Modifier, onCloseClick: () -> Unit) =
    Column { FullscreenOverlayContent(modifier, onCloseClick, 3).invoke(this, currentComposer, 0) }
