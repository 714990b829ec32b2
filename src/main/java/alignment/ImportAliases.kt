package alignment

/** The alignments the lowered layouts place their children by, under the package ComposableLambda imports them from. */
typealias Alignments = app.ui.Alignments
