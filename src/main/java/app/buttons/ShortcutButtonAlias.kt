package app.buttons

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** A shortcut button or remote (ShortcutButtonViewModel). */
typealias ShortcutButton = app.device.model.ShortcutButton
