package buttons

/** A bottom sheet's button (label, state, action), as ComposeLambdaWrapper kind 5 gets its two: the panels' PanelButton. */
typealias SheetButton = compose2.PanelButton
