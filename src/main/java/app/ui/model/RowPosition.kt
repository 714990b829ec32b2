package app.ui.model

/**
 * Where a row stands in its list (the row composables of app.ui.components draw it by this: RowLambda puts
 * its icon only in the row at the position it was given). Compared by identity.
 */
enum class RowPosition {
    Single,
    Top,
    Middle,
    Bottom,
}
