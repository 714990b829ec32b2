package app.settings

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The settings screen's actions that the good-to-know cards call (ScreenActionFunction kind 3). */
typealias GoodToKnowStore = SettingsActions
