package sound

/** The sound remote button's audio source screen's state (app.welneRia.ScreenState2), under the name airpurifier.ui.AirPurifierScreenLambdas kind 3 imports. */
typealias ScreenState = app.welneRia.ScreenState2
