package app.typography

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias AppText = app.ui2.TextVariant
typealias TextVariant = app.ui2.TextVariant

/** The app's text roles under the name the air quality settings screen imports (app.ui2.TextVariant). */
typealias Typeset = app.ui2.TextVariant
