/*
 * Fills three lookup tables once, when the class is initialized, each turning an enum constant's
 * ordinal into a fixed case number. GraphResolution maps Day, Week, Month and Year to 1 through 4.
 * EnergyUnit maps KWh to 1 and Wh to 2. EnergyConsumptionPeriod maps Day through Year to 1 through
 * 4. A switch reads table[constant.ordinal()], so its case numbers stay the same even if the
 * enum's declaration order changes.
 */
package app.energy.usage;

import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod;
import com.selravik.system2.domain.model.home.energy.EnergyUnit;
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels;

// Maps resolution, unit and period ordinals to switch case indices.
public abstract class EnergyUnitSwitchMap {
    public static final int[] $SwitchMap$com$ikea$system2$screen$energy$details$usage$TortaTixUsageModels$GraphResolution;
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$home$energy$EnergyUnit;
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$home$energy$EnergyConsumptionPeriod;

    static {
        // The table is sized to values().length so every ordinal has a slot. A constant that isn't
        // listed keeps 0, which matches none of the cases 1 to 4.
        int[] resolutionMap = new int[TortaTixUsageModels.GraphResolution.values().length];
        // Each store has its own try, so if a constant is missing at run time, the
        // NoSuchFieldError leaves only that slot at 0 and the other stores still run.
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
        // Example: if Wh were declared before KWh, Wh would have ordinal 0 and KWh ordinal 1, so
        // unitMap would be {2, 1}.
        int[] unitMap = new int[EnergyUnit.values().length];
        try {
            unitMap[EnergyUnit.KWh.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            unitMap[EnergyUnit.Wh.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ikea$system2$domain$model$home$energy$EnergyUnit = unitMap;
        int[] periodMap = new int[EnergyConsumptionPeriod.values().length];
        try {
            periodMap[EnergyConsumptionPeriod.Day.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            periodMap[EnergyConsumptionPeriod.Week.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            periodMap[EnergyConsumptionPeriod.Month.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            periodMap[EnergyConsumptionPeriod.Year.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ikea$system2$domain$model$home$energy$EnergyConsumptionPeriod = periodMap;
    }
}
