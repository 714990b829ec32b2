package app.speaker

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The speaker screen's view model (ScreenLambda). */
typealias SpeakerViewModel = app.minovel.SpeakerViewModel
