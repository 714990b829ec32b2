package app.studio

import compose2.PanelButton

/** The buttons bar of a screen with the one main [button], in the argument form some screens build it by (`Buttons(button = ...)`). */
fun Buttons(button: PanelButton): Buttons = Buttons(primaryButton = button)
