package app.tokens;

import app.compose.shape.Alignments;
import app.compose.shape.Dimension;
import app.compose.shape.RoundedShape;

/**
 * Shape tokens ordered by increasing corner argument. Huge is built explicitly in the static
 * block.
 */
public final class SpacingTokens {

    public static final RoundedShape Tiny = Alignments.of(2);
    public static final RoundedShape Small = Alignments.of(4);
    public static final RoundedShape Medium = Alignments.of(8);
    public static final RoundedShape Large = Alignments.of(12);
    public static final RoundedShape XLarge = Alignments.of(20);
    /**
     * Assigned in the static block below, after the other tokens are initialized.
     */
    public static final RoundedShape Huge;

    static {
        // All four corners share the same corner size instance.
        Dimension corner = new Dimension(50);
        Huge = new RoundedShape(corner, corner, corner, corner);
    }
}
