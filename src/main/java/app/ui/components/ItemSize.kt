package app.ui.components

/**
 * The size of a text button: its height, padding and spacing follow it.
 */
enum class ItemSize {
    Small,
    Medium,
    Large,
}
