package app.ui.components

/**
 * The size of a button or list item: its minimum height and vertical padding follow it.
 */
enum class ButtonSize {
    Small,
    Medium,
    Large,
}
