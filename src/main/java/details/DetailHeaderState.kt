package details

/**
 * The two-line header ScreenContentLambda kind 19 draws (StudioScreenSlot's top bar hands in the dual shortcut
 * button's state): the room's name above the button's group title, as the sensor screens' header (kind 28) does.
 */
typealias DetailHeaderState = app.battery.actions.ShortcutButtonState
