package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.overlay.OverlayCallbacks
import components.closeTopBar

/**
 * The energy zone screen's confirm button (ConfirmButton): saves the selected zone
 * ([OverlayCallbacks.onConfirm], which the zone view model answers by storing the zone picked on
 * screen).
 */
fun OverlayCallbacks.confirmSelectedEnergyZone() = onConfirm()

/** The energy zone screen's top bar: the close cross, which dismisses the screen ([OverlayCallbacks.onDismiss]). */
@Composable
fun renderCloseTopBar(callbacks: OverlayCallbacks) = closeTopBar(callbacks::onDismiss, currentComposer, 0)
