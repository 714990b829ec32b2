package app.ui.components

/**
 * The size of an icon-and-label action button: its box is this size's dimen in both directions.
 */
enum class ComponentSize {
    Small,
    Medium,
    Large,
}
