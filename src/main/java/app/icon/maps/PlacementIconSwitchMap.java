/*
 * Builds at class load a table from PlacementIcon ordinals to case numbers 1 (Cabinet) through 6
 * (Window); constants not listed, or missing when the class loads, keep the array's default 0 and
 * so match no numbered case.
 */
package app.icon.maps;

import com.selravik.system2.domain.model.autogen.PlacementIcon;

public abstract class PlacementIconSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$autogen$PlacementIcon;

    static {
        int[] map = new int[PlacementIcon.values().length];
        try {
            map[PlacementIcon.Cabinet.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlacementIcon.Door.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlacementIcon.Mailbox.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlacementIcon.Other.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlacementIcon.Wardrobe.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[PlacementIcon.Window.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after every store has run or been skipped, so readers of the final field
        // get the finished table.
        $SwitchMap$com$ikea$system2$domain$model$autogen$PlacementIcon = map;
    }
}
