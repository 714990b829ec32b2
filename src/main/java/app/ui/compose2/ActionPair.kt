package app.ui.compose2

import app.studio.Buttons
import compose2.PanelButton

/** A screen's bottom bar: the [primary] button, and the [secondary] one beside it when there is one. */
fun ActionPair(primary: PanelButton, secondary: PanelButton? = null): Buttons =
    Buttons(primaryButton = primary, secondaryButton = secondary)
