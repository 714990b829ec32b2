package app.graphics

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias IconResource = ui.text.IconResource

/** A brush of one colour (the stepper's value field's cursor). */
typealias SolidBrush = androidx.compose.ui.graphics.SolidColor

typealias ColorFilterHolder = androidx.compose.ui.graphics.BlendModeColorFilter
