package ui

/** The shared alignments ([app.ui.Alignments]) under the package the device rows and the stepper import. */
typealias Alignments = app.ui.Alignments
