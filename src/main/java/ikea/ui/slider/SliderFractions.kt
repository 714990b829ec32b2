package ikea.ui.slider

/** Where the active range starts, as a fraction of the track (SliderPositions' range is in fractions). */
val ClosedFloatingPointRange<Float>.startFraction: Float get() = start
