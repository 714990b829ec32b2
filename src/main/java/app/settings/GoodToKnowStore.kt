package app.settings

// A name imported under this package, as a type alias of the class the code uses for it.

/** The settings screen's actions that the good-to-know cards call (ScreenActionFunction kind 3). */
typealias GoodToKnowStore = SettingsActions
