package app.ui.studio

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The list dividers (DeviceSectionsLambda). */
typealias DividerHelper = app.ui2.DividerHelper
