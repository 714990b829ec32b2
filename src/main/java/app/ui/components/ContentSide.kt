package app.ui.components

/**
 * Which side of a button's label its icon sits on.
 */
enum class ContentSide {
    Leading,
    Trailing,
}
