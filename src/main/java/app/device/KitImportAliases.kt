package app.device

// The name imported under this package (app.ui2's ScreenComponents: a trigger row names the button of a multi-button
// device), as a type alias of the class the code uses for it.

/** A device with several buttons (a dual shortcut button or remote): app.device.model.ShortcutButton. */
typealias MultiChannelDevice = app.device.model.ShortcutButton
