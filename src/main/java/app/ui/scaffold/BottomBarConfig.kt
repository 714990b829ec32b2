package app.ui.scaffold

import app.studio.Buttons
import compose2.PanelButton

/** A screen's bottom bar with the one main [button]. */
fun BottomBarConfig(button: PanelButton): Buttons = Buttons(primaryButton = button)
