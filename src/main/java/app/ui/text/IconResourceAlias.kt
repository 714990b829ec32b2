package app.ui.text

// A name imported under this package, as a type alias of the class the code uses for it.

/** An icon by resource (DeviceSectionsLambda). */
typealias IconResource = ui.text.IconResource

/** An icon by resource, under the name the purifier's power card imports it by. */
typealias ResourceIconValue = ui.text.IconResource
