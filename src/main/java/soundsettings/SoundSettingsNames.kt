package soundsettings

// The audio source rows (app.ui.compose.DashboardItemRenderer kind 3: kind 14's list drawn as rows) under the names
// they read: the same audio source screen's state, view model and row callbacks.

/** The audio source screen's state: the sources and the picked one. */
typealias SoundSettingsState = app.welneRia.ScreenState2

/** What the rows call: the audio source screen's view model. */
typealias SoundSettingsActions = app.welneRia.WelneRiaViewModel

/** A row's callback (0 shuffle switch, 1 picked row tapped, 2 another row tapped): [sounds.SoundListLambda]. */
typealias SoundSettingsLambda = sounds.SoundListLambda
