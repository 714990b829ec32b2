package sounds

// The audio source list of a sound remote button (app.ui.compose.DashboardItemRenderer kind 14) under the names its
// rows read: the screen's state and view model (app.feedback.ConfiguredLambda kind 14 hands exactly these).

/** The audio source screen's state: the sources, the picked one and the shuffle flag. */
typealias SoundListState = app.welneRia.ScreenState2

/** What the source rows call: the audio source screen's view model. */
typealias SoundListActions = app.welneRia.WelneRiaViewModel
