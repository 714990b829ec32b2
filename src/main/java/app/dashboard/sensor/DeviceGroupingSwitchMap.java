/*
 * Builds a lookup table from each DeviceGrouping constant's ordinal to a fixed case number, 1 to
 * 3, for use in switch statements. Ordinals not set here stay 0.
 */
package app.dashboard.sensor;

import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels;

public abstract class DeviceGroupingSwitchMap {
    /**
     * The array is indexed by enum ordinal and is sized to the number of constants.
     */
    public static final int[] $SwitchMap$com$ikea$system2$screen$dashboard$common$device$groupselection$DeviceGroupSelectionModels$DeviceGrouping;

    static {
        int[] is = new int[DeviceGroupSelectionModels.DeviceGrouping.values().length];
        // A NoSuchFieldError for a missing constant is swallowed so the remaining entries are
        // still filled.
        try {
            is[DeviceGroupSelectionModels.DeviceGrouping.Selected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceGroupSelectionModels.DeviceGrouping.Rooms.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DeviceGroupSelectionModels.DeviceGrouping.DeviceType.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$screen$dashboard$common$device$groupselection$DeviceGroupSelectionModels$DeviceGrouping = is;
    }
}
