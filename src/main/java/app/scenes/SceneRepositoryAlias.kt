package app.scenes

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The hub's scene repository (the device selection view model). */
typealias SceneRepository = app.devices5.SceneRepository
