/*
 * Builds three ordinal-indexed lookup tables once, in the static block, for the ExitMode,
 * CreateEditMode and ConfirmMode enums. Each table is sized from its enum's values() and numbers
 * the listed constants from 1 in the order written. Any constant not listed keeps 0. The numbers
 * belong to each table alone: NAVIGATE_TO maps to 3 in the ExitMode table but to 1 in the
 * ConfirmMode table. Reordering the assignments changes the numbers that readers of these arrays
 * receive.
 */
package app.devices.edit;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ConfirmMode;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditMode;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ExitMode;

// Maps enum ordinals to switch case indexes.
public abstract class EditModeSwitchMaps {
    /**
     * Indexed by ExitMode ordinal: EXIT_ACTIVITY 1, POP_BACKSTACK 2, NAVIGATE_TO 3.
     */
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$edit$ExitMode;
    /**
     * Indexed by CreateEditMode ordinal, holding values 1 to 5 in the order assigned below.
     */
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$edit$CreateEditMode;
    /**
     * Indexed by ConfirmMode ordinal: NAVIGATE_TO 1, UPDATE 2.
     */
    public static final int[] $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$edit$ConfirmMode;

    static {
        // Each assignment sits in its own try block, so a constant missing at run time leaves only
        // that slot at 0 and the others are still filled.
        int[] exitModeMap = new int[ExitMode.values().length];
        try {
            exitModeMap[ExitMode.EXIT_ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            exitModeMap[ExitMode.POP_BACKSTACK.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            exitModeMap[ExitMode.NAVIGATE_TO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$edit$ExitMode = exitModeMap;
        // Five modes get 1 to 5; for example, EDIT_DEVICE_SET reads back as 5.
        int[] createEditModeMap = new int[CreateEditMode.values().length];
        try {
            createEditModeMap[CreateEditMode.EDIT_ROOM_ICON_AND_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            createEditModeMap[CreateEditMode.CREATE_NEW_DEVICE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            createEditModeMap[CreateEditMode.EDIT_DEVICE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            createEditModeMap[CreateEditMode.CREATE_NEW_DEVICE_SET.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            createEditModeMap[CreateEditMode.EDIT_DEVICE_SET.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$edit$CreateEditMode = createEditModeMap;
        // Only two constants are listed, so any further ConfirmMode constant reads back as 0.
        int[] confirmModeMap = new int[ConfirmMode.values().length];
        try {
            confirmModeMap[ConfirmMode.NAVIGATE_TO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            confirmModeMap[ConfirmMode.UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$devices$edit$ConfirmMode = confirmModeMap;
    }
}
