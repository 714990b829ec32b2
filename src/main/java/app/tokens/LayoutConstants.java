package app.tokens;

/**
 * Stroke widths as floats. thick is exactly twice thin.
 */
public abstract class LayoutConstants {

    public static final float thick = 2;
    public static final float thin = 1;
}
