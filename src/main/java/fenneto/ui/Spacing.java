/*
 * Shared layout sizes and a day range running from midnight to 23:59. ICON_SIZE copies
 * DEFAULT_SIZE, so both are 16.
 */
package fenneto.ui;

import kotlinx.datetime.LocalTime;

public abstract class Spacing {
    public static final LocalTime END_TIME;
    public static final float CORNER_RADIUS = 8;
    public static final float BUTTON_HEIGHT = 222;
    public static final float DEFAULT_SIZE = 16;
    public static final float ICON_SIZE = DEFAULT_SIZE;

    public static final LocalTime START_TIME = new LocalTime(0, 0, 0, 0);
    public static final float ITEM_SPACING = 19;

    static {
        // Assigned in the static block, which runs after START_TIME is set, because static
        // initializers run in source order.
        END_TIME = new LocalTime(23, 59, 0, 0);
    }
}
