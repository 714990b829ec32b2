package scene2

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** A shortcut button the scene trigger can use (the add-shortcut-button-trigger screen's list entry). */
typealias ShortcutButtonItem = app.scenes.shortcutbutton.ShortcutButtonItem
