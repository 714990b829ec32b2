package buttons

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written (kept out of the compiled set's alias file).

typealias ButtonSize = app.ui.components.ButtonSize
