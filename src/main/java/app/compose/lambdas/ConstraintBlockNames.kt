package app.compose.lambdas

// The constraint blocks under the names app.ui.compose3.ContentSlotLambda (the audio source row) gives them: the
// same merged classes as ContentLambda's rows, with the row's own kinds.

/** A child between two references, centred vertically (the row's title between its icon and radio button). */
typealias ConstrainBlockLambda = ConstrainBetween

/** A child placed by one reference (the row's radio button, divider, status icon and switch). */
typealias ResultLambda = ConstrainToReference
