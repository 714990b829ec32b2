package app.ui.text

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** A colour by resource (DeviceSectionsLambda). */
typealias ColorResource = ui.text.ColorResource
