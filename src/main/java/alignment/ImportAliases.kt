package alignment

/** The alignments the lowered layouts place their children by, under the package ComposableLambda imports them from. */
typealias Alignments = app.ui.Alignments

/** The name HubActivityScreens imports this by. */
typealias AlignmentEnum = app.ui2.DividerOrientation
