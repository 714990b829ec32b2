package scene2

// Names imported under this package, as type aliases of the classes the code uses for them.

/** A shortcut button the scene trigger can use (the add-shortcut-button-trigger screen's list entry). */
typealias ShortcutButtonItem = app.scenes.shortcutbutton.ShortcutButtonItem
