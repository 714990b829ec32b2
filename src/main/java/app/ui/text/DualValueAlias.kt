package app.ui.text

// Names DeviceSectionsLambda's value builder reads, as the classes that hold two resources for one value.

/** A value from two resources (the light and the dark theme's): the colour value. */
typealias DualValue = ui.text.ColorValue

/** A value from a light and a dark resource. */
typealias DualResource = ui.text.ColorResource
