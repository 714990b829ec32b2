package app.measurements

/** A reading the sensor has not reported: its label is no text (the air quality state's humidity starts as it). */
typealias MissingMeasurement = ui.text.Empty
