/*
 * Fills two ordinal-to-case tables at class initialization. GraphResolution maps Day, Week, Month
 * and Year to 1 through 4. Overlay maps Average, SpotPrice, Temperature and None to 1 through 4.
 * The Overlay numbering differs from OverlaySwitchMap's: Temperature is 3 here and 1 there, so
 * each switch must read the table its cases were written for.
 */
package app.energy.usage;

import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels;

// Maps resolution and overlay ordinals to switch case indices.
public abstract class UsageSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$screen$energy$details$usage$TortaTixUsageModels$GraphResolution;
    public static final int[] $SwitchMap$com$ikea$system2$screen$energy$details$usage$TortaTixUsageModels$Overlay;

    static {
        // This gives the same resolution numbers as EnergyUnitSwitchMap. Unlisted constants stay
        // 0, and each store is wrapped in its own try so a missing constant leaves only its own
        // slot at 0.
        int[] resolutionMap = new int[TortaTixUsageModels.GraphResolution.values().length];
        try {
            resolutionMap[TortaTixUsageModels.GraphResolution.Day.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            resolutionMap[TortaTixUsageModels.GraphResolution.Week.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            resolutionMap[TortaTixUsageModels.GraphResolution.Month.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            resolutionMap[TortaTixUsageModels.GraphResolution.Year.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ikea$system2$screen$energy$details$usage$TortaTixUsageModels$GraphResolution = resolutionMap;
        // Example: Average gets case 1 here, while OverlaySwitchMap gives it case 2.
        int[] overlayMap = new int[TortaTixUsageModels.Overlay.values().length];
        try {
            overlayMap[TortaTixUsageModels.Overlay.Average.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            overlayMap[TortaTixUsageModels.Overlay.SpotPrice.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            overlayMap[TortaTixUsageModels.Overlay.Temperature.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            overlayMap[TortaTixUsageModels.Overlay.None.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ikea$system2$screen$energy$details$usage$TortaTixUsageModels$Overlay = overlayMap;
    }
}
