package app.ui.components

/**
 * The colour role a caption, indicator or icon is drawn in: PrimaryContent in the plain text
 * colour, Emphasised in the accent colour, Accessibility in the high-contrast colour that stays
 * readable on any surface.
 */
enum class ColorCategory {
    PrimaryContent,
    Emphasised,
    Accessibility,
}
