package app.ui.studio

// A name imported under this package, as a type alias of the class the code uses for it.

/** The list dividers (DeviceSectionsLambda). */
typealias DividerHelper = app.ui2.DividerHelper
