package app.ui.components

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias SpacingTokens = app.tokens.SpacingTokens

/** A list item's text styles (TextLabelLambda draws its label in `description`): a role's style set. */
typealias ListViewItemColors = app.tokens.TextStyleSet

/** The list item's chevron at its end (TriggerComponents' title card) under the name the row reads it by. */
typealias ChevronTrailing = IconControlDefault
