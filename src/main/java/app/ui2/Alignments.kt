package app.ui2

/** The shared alignments ([app.ui.Alignments]) under the package the lowered scaffold imports. */
typealias Alignments = app.ui.Alignments
