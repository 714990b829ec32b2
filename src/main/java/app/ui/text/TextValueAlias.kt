package app.ui.text

// A name imported under this package, as a type alias of the class the code uses for it.

/** A plain text value (DeviceSectionsLambda). */
typealias TextValue = ui.text.TextValue
