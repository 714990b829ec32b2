package app.ui.scaffold

import app.studio.Buttons
import app.studio.ErrorState
import compose2.PanelButton

/** A screen's bottom buttons: the [primary] one and, when given, a [secondary] one under it. */
fun ScreenButtons(primary: PanelButton, secondary: PanelButton? = null): Buttons =
    Buttons(primaryButton = primary, secondaryButton = secondary)

/** The scaffold's error dialog: shown while [visible]; dismissing it calls [onDismiss]. */
fun ErrorDialogModel(visible: Boolean, onDismiss: () -> Unit): ErrorState =
    ErrorState(showError = visible, onDismiss = onDismiss)
