package app.graphics

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias IconResource = ui.text.IconResource

/** A brush of one colour (the stepper's value field's cursor). */
typealias SolidBrush = androidx.compose.ui.graphics.SolidColor

typealias ColorFilterHolder = androidx.compose.ui.graphics.BlendModeColorFilter
