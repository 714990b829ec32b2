package app.ui.components

/**
 * The colour set of a switch or icon control: Emphasised in the accent colours, Subtle in the
 * muted ones.
 */
enum class IconStyle {
    Subtle,
    Emphasised,
}
