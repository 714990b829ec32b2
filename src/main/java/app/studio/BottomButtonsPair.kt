package app.studio

import compose2.PanelButton

/** The buttons bar with the main [button] and, when given, a [secondaryButton] beside it (the speaker selection's chime button). */
fun BottomButtons(button: PanelButton, secondaryButton: PanelButton?): Buttons =
    Buttons(primaryButton = button, secondaryButton = secondaryButton)
