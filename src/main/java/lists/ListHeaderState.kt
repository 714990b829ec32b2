package lists

/** The state whose title SettingsScreenContent kind 25 shows in the top bar: the sound controller screen's state. */
typealias ListHeaderState = app.welneRia.ScreenState2
