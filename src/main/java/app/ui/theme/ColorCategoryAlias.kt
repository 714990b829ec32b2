package app.ui.theme

// A name imported under this package, as a type alias of the class the code uses for it.

/** A colour category (DeviceSectionsLambda). */
typealias ColorCategory = app.ui.components.ColorCategory
