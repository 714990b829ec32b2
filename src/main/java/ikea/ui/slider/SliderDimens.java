/*
 * Three float dp constants for the slider; trackOffsetDp is negative.
 */
package ikea.ui.slider;

public abstract class SliderDimens {
    public static final float smallThumbDp = 16;
    public static final float mediumThumbDp = 30;
    public static final float trackOffsetDp = -38;
}
