/*
 * Repeats one of two composables for a State and SensorDetailViewModel pair. Mode 0 draws
 * AirQualityComposables.EditableHeader, and any other mode draws
 * SwatchComposablesKt.ColorControlContent. Both get the same two arguments and changed flags
 * rebuilt from the stored value.
 */
package airquality.ui.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose5.AirQualityComposables;
import app.ui.compose5.SwatchComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final int mode;
    /**
     * Despite the names, owner holds the State and state holds the view model. Both composables
     * take them in that order.
     */
    public final State owner;
    public final SensorDetailViewModel state;
    public final int flags;

    public DispatchLambda(State owner, SensorDetailViewModel state, int flags, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0:
                // Both branches handle flags the same way: bit 1 is ORed in, then the value goes
                // through updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SensorDetailViewModel state = this.state;
                AirQualityComposables.EditableHeader(this.owner, state, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SensorDetailViewModel state2 = this.state;
                SwatchComposablesKt.ColorControlContent(this.owner, state2, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
