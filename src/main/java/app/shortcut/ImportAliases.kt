package app.shortcut

// Names imported under this package, as type aliases of the classes the code uses for them.

/**
 * The shortcut button screen's state (the state ShortcutViewModel holds and ComposeDispatcher hands to
 * SceneScreensKt's SceneContent and ClickPatternList, which read its press types, assigned and connected scenes).
 */
typealias ShortcutState = ScreenState2
