package app.ui.text

// A name imported under this package, as a type alias of the class the code uses for it.

/** A colour by resource (DeviceSectionsLambda). */
typealias ColorResource = ui.text.ColorResource
