package app.ui.components

/**
 * The colour set of a switch or icon control: Emphasised in the accent colours, Subtle in the
 * muted ones. Emphasised comes first: the switch colours key the style by position
 * (SwitchComposables, 0 emphasised).
 */
enum class IconStyle {
    Emphasised,
    Subtle;

    /** The style set as a whole, as the compiled terms row (app.region.TermsContent) hands it to its icon button: the default style. */
    companion object
}
