package app.ui.scaffold

import app.studio.Buttons
import compose2.PanelButton

// The scaffold slots under the names the scene name step (app.ui.compose5 NextButton) builds them by.

/** The scaffold's navigation slot: its top bar, drawing the given content (ScaffoldNavigation(content = { ... })). */
typealias ScaffoldNavigation = app.studio.TopBar

/** The scaffold's bottom bar with the one main [button] (as BottomBarConfig). */
fun ScaffoldBottomBar(button: PanelButton): Buttons = Buttons(primaryButton = button)
