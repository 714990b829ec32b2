package app.ui.components2

/** A screen's bottom buttons ([app.studio.Buttons]) under the name the device selection screen builds them by. */
typealias ScreenFooter = app.studio.Buttons
