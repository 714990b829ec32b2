package app.ui.alignment

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias Alignments = app.ui.Alignments
