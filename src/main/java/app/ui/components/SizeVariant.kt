package app.ui.components

/**
 * The size of a chip or pill: its height, padding and text size follow it (see SceneStyles).
 */
enum class SizeVariant {
    Small,
    Medium,
    Large,
}
