/*
 * Stores the arguments of one composable call and repeats that call when invoked with a Composer.
 * Modes 0 and 1 both call AirQualityComposables.MetricDetails with a reading, two metric levels,
 * optional numbers, a Pair and a label. Mode 2 calls ComposeScreens.renderLabelChips with nine
 * lists and a modifier. The fields are typed Object so one class can hold either set of arguments,
 * and invoke casts them back according to mode.
 */
package airquality.ui.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.device.model.AirQualityReading;
import app.ui.compose5.AirQualityComposables;
import app.ui.compose5.ComposeScreens;
import com.selravik.system2.domain.model.device.AirQualityModels;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceListLambda implements Function2 {
    public final int mode;
    public final Modifier owner;
    /**
     * In modes 0 and 1 these fields hold a reading, levels, numbers, a Pair and a String. In mode
     * 2 they hold lists. Each cast in invoke must match what the constructor stored, or it throws
     * ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Serializable tertiary;
    public final Object optionalA;
    public final Object optionalB;
    public final Object optionalC;
    public final Object pair;
    public final Object label;
    public final int flags;

    /**
     * Serves modes 0 and 1 and stores mode exactly as given. If 2 were passed here, these values
     * would reach the list branch and fail its List casts.
     */
    public DeviceListLambda(Modifier owner, AirQualityReading primary, AirQualityModels.AirQualityMetricLevel secondary, AirQualityModels.AirQualityMetricLevel tertiary, Integer optionalA, Integer optionalB, Float optionalC, Pair pair, String label, int flags, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.optionalA = optionalA;
        this.optionalB = optionalB;
        this.optionalC = optionalC;
        this.pair = pair;
        this.label = label;
        this.flags = flags;
    }

    /**
     * Always sets mode 2. Owner is the fourth argument here, and renderLabelChips also receives it
     * fourth.
     */
    public DeviceListLambda(List list, List list2, ArrayList tertiary, Modifier owner, List optionalA, List optionalB, List optionalC, List pair, List label, int flags) {
        this.mode = 2;
        this.primary = list;
        this.secondary = list2;
        this.tertiary = tertiary;
        this.owner = owner;
        this.optionalA = optionalA;
        this.optionalB = optionalB;
        this.optionalC = optionalC;
        this.pair = pair;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cases 0 and 1 make the same call. Any mode other than 0 or 1 goes to the list branch.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 1 is ORed into the stored flags before updateChangedFlags. The changed
                // argument is only null-checked through getClass.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Pair pair = (Pair) this.pair;
                String label = (String) this.label;
                AirQualityComposables.MetricDetails(this.owner, (AirQualityReading) this.primary, (AirQualityModels.AirQualityMetricLevel) this.secondary, (AirQualityModels.AirQualityMetricLevel) this.tertiary, (Integer) this.optionalA, (Integer) this.optionalB, (Float) this.optionalC, pair, label, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Pair pair2 = (Pair) this.pair;
                String label2 = (String) this.label;
                AirQualityComposables.MetricDetails(this.owner, (AirQualityReading) this.primary, (AirQualityModels.AirQualityMetricLevel) this.secondary, (AirQualityModels.AirQualityMetricLevel) this.tertiary, (Integer) this.optionalA, (Integer) this.optionalB, (Float) this.optionalC, pair2, label2, composer2, changed1);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The trailing 0 is a fixed last argument for every call made from here.
                ComposeScreens.renderLabelChips((List) this.primary, (List) this.secondary, (ArrayList) this.tertiary, this.owner, (List) this.optionalA, (List) this.optionalB, (List) this.optionalC, (List) this.pair, (List) this.label, composer3, changed2, 0);
                return Unit.INSTANCE;
        }
    }
}
