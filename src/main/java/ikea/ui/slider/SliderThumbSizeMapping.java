/*
 * Built once when the class loads, the table lets a switch branch on a thumb size by ordinal.
 */
package ikea.ui.slider;

import com.selravik.system2.studio.components.input.StudioSliderThumbSize;

// Maps thumb size ordinals to switch case indexes.
public abstract class SliderThumbSizeMapping {
    public static final int[] thumbSizeMapping;

    static {
        // One slot per thumb size. Sizes not listed below stay 0, meaning no case.
        int[] mapping = new int[StudioSliderThumbSize.values().length];
        try {
            // Small maps to case 1 and Medium to case 2. A NoSuchFieldError leaves that slot at 0
            // and moves on to the next.
            mapping[StudioSliderThumbSize.Small.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StudioSliderThumbSize.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        thumbSizeMapping = mapping;
    }
}
