package app.typography

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias AppText = app.ui2.TextVariant
typealias TextVariant = app.ui2.TextVariant

/** The app's text roles under the name the air quality settings screen imports (app.ui2.TextVariant). */
typealias Typeset = app.ui2.TextVariant
