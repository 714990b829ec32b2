/*
 * Fills, once at class initialization, a table from Overlay ordinals to case numbers: Temperature
 * 1, Average 2, SpotPrice 3, None 4. UsageSwitchMap numbers the same constants differently, so a
 * switch must read the table its cases were written for.
 */
package app.energy.usage;

import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels;

// Maps overlay ordinals to switch case indices.
public abstract class OverlaySwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$screen$energy$details$usage$TortaTixUsageModels$Overlay;

    static {
        // Overlay constants that aren't listed stay at 0 and match no case.
        int[] overlayMap = new int[TortaTixUsageModels.Overlay.values().length];
        try {
            overlayMap[TortaTixUsageModels.Overlay.Temperature.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            overlayMap[TortaTixUsageModels.Overlay.Average.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            overlayMap[TortaTixUsageModels.Overlay.SpotPrice.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            overlayMap[TortaTixUsageModels.Overlay.None.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ikea$system2$screen$energy$details$usage$TortaTixUsageModels$Overlay = overlayMap;
    }
}
