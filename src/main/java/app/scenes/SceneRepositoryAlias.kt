package app.scenes

// A name imported under this package, as a type alias of the class the code uses for it.

/** The hub's scene repository (the device selection view model). */
typealias SceneRepository = app.devices5.SceneRepository
