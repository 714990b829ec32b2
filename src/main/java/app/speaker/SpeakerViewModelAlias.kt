package app.speaker

// A name imported under this package, as a type alias of the class the code uses for it.

/** The speaker screen's view model (ScreenLambda). */
typealias SpeakerViewModel = app.minovel.SpeakerViewModel
