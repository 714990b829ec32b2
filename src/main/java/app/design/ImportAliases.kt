package app.design

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The app's colour set (the room detail header reads its palette through it). */
typealias AppColors = app.ui2.AppColors
