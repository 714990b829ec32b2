package common

// A name imported under this package, as a type alias of the class the code uses for it.

/**
 * A remote with several buttons (the dual shortcut button, the two-half generic switch): its items map each button's
 * index to that button (SelectShortcutSuspend looks the pressed button up in them).
 */
typealias MultiButtonController = app.device.model.ShortcutButton
