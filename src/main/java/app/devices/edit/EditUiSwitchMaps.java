/*
 * Builds, once at class load, two ordinal-indexed tables. One numbers KeyboardState constants from
 * 1 to 3, and the other maps only ExitModeVisual.EXIT_CROSS to 1. Constants left unassigned stay
 * 0.
 */
package app.devices.edit;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ExitModeVisual;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.KeyboardState;

// Maps enum ordinals to switch case indexes.
public abstract class EditUiSwitchMaps {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$edit$KeyboardState;
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$edit$CreateEditUiProvider$ExitModeVisual;

    static {
        // SHOW_ICON_KEYBOARD gives 1, SHOW_SOFT_KEYBOARD gives 2 and SHOW_NOTHING gives 3, in the
        // order the assignments appear.
        int[] keyboardMap = new int[KeyboardState.values().length];
        try {
            keyboardMap[KeyboardState.SHOW_ICON_KEYBOARD.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            keyboardMap[KeyboardState.SHOW_SOFT_KEYBOARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            keyboardMap[KeyboardState.SHOW_NOTHING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$edit$KeyboardState = keyboardMap;
        // Only EXIT_CROSS is set, so every other ExitModeVisual constant reads as 0 in this table.
        int[] exitModeMap = new int[ExitModeVisual.values().length];
        try {
            exitModeMap[ExitModeVisual.EXIT_CROSS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$edit$CreateEditUiProvider$ExitModeVisual = exitModeMap;
    }
}
