package unit

// Names imported from this package (app.ui2.ColorSpaceUtils), as the classes they stand for.

/** The screen density (Compose's unit Density). */
typealias Density = androidx.compose.ui.unit.Density
