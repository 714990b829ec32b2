/*
 * Holds three int tables, keyed by the ordinals of the two energy unit enums and the time
 * resolution enum, that the static block fills once when the class initializes. Code elsewhere
 * branches on table[constant.ordinal()], and a constant that is not listed reads 0 and falls to a
 * switch's default branch.
 */
package app.talvonex;

import com.selravik.system2.data.model.dto.energy.consumption.EnergyUnitDTO;
import com.selravik.system2.domain.model.home.energy.EnergyUnit;
import com.selravik.system2.domain.model.units.TimeResolution;

/**
 * Ordinal-indexed lookup tables for switch statements over the energy enums.
 */
@SuppressWarnings("SpellCheckingInspection")
public abstract class EnergyTalvoNex {

    public static final int[] $SwitchMap$com$ikea$system2$domain$model$home$energy$EnergyUnit;
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$energy$consumption$EnergyUnitDTO;
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$units$TimeResolution;

    static {
        // The domain EnergyUnit and the EnergyUnitDTO both give KWh 1 and Wh 2, so switches on
        // either enum use the same case number for the same unit.
        $SwitchMap$com$ikea$system2$domain$model$home$energy$EnergyUnit = new int[EnergyUnit.values().length];
        $SwitchMap$com$ikea$system2$domain$model$home$energy$EnergyUnit[EnergyUnit.KWh.ordinal()] = 1;
        $SwitchMap$com$ikea$system2$domain$model$home$energy$EnergyUnit[EnergyUnit.Wh.ordinal()] = 2;

        $SwitchMap$com$ikea$system2$data$model$dto$energy$consumption$EnergyUnitDTO = new int[EnergyUnitDTO.values().length];
        $SwitchMap$com$ikea$system2$data$model$dto$energy$consumption$EnergyUnitDTO[EnergyUnitDTO.KWh.ordinal()] = 1;
        $SwitchMap$com$ikea$system2$data$model$dto$energy$consumption$EnergyUnitDTO[EnergyUnitDTO.Wh.ordinal()] = 2;

        // Hour, Day and Month get 1 to 3, and any other TimeResolution constant reads 0.
        $SwitchMap$com$ikea$system2$domain$model$units$TimeResolution = new int[TimeResolution.values().length];
        $SwitchMap$com$ikea$system2$domain$model$units$TimeResolution[TimeResolution.Hour.ordinal()] = 1;
        $SwitchMap$com$ikea$system2$domain$model$units$TimeResolution[TimeResolution.Day.ordinal()] = 2;
        $SwitchMap$com$ikea$system2$domain$model$units$TimeResolution[TimeResolution.Month.ordinal()] = 3;
    }
}
