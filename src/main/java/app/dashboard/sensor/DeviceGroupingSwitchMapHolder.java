/*
 * Maps each DeviceGrouping constant's ordinal to a stable case number, 1 to 3, so switches do not
 * depend on declaration order. Ordinals not set here stay 0.
 */
package app.dashboard.sensor;

import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels;

public abstract class DeviceGroupingSwitchMapHolder {
    /**
     * Built once during class initialization and then only read.
     */
    public static final int[] $SwitchMap$com$ikea$system2$screen$dashboard$common$device$groupselection$DeviceGroupSelectionModels$DeviceGrouping;

    static {
        int[] is = new int[DeviceGroupSelectionModels.DeviceGrouping.values().length];
        // Each lookup is guarded on its own, so one missing constant leaves only its slot at 0.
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
