package app.design

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The app's colour set (the room detail header reads its palette through it). */
typealias AppColors = app.ui2.AppColors
