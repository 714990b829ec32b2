package app.constraint

// The pieces of an inline ConstraintLayout under the names app.ui.OutlinedCardContent gives them: the same merged
// classes as the good-to-know card's (goodtoknow/CardParts.kt), the outlined card being their kind 7.

/** Measures the children with ConstraintLayout's solver and places them where it put them. */
internal typealias ConstraintMeasurePolicy = goodtoknow.CardMeasurePolicy

/** Called when the layout's constraint helpers changed: marks the set dirty and asks for a new measure. */
internal typealias HelpersChangedCallback = goodtoknow.CardChangeTracker

/** The layout's semantics: the solver's layout, for design tools. */
internal typealias DesignInfoSemantics = goodtoknow.CardSemantics
