package app.tokens;

/**
 * Stroke widths as floats. thick is exactly twice thin.
 */
public abstract class LayoutConstants {

    public static final float thick = 2;
    public static final float thin = 1;
    /** The raised (selected) card's elevation in dp (the circadian setup's cards). */
    public static final float elevationSelected = 4;
    /** The resting card's elevation in dp. */
    public static final float elevationDefault = 0;

    /** A divider line's thickness in dp (the Sonos screen's dividers). */
    public static final float dividerThickness = 1;

    /** A card's outline width in dp (the room cards of the move-devices list). */
    public static final float borderWidth = 1;

    /** The shape of a room colour swatch (RoomComposables.TitledCard): round, like the room colour picker's swatches. */
    public static final androidx.compose.ui.graphics.Shape colorSwatchShape =
            androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
}
