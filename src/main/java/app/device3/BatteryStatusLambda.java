/*
 * Restart lambda that re-invokes DorviTecComponents.BatteryStatusHeader with the values captured
 * at construction: the battery level, the three status flags, the BatteryInfo, the Modifier and
 * both click callbacks. The Compose runtime calls the public two-argument invoke with a Composer
 * and an Integer, which it unboxes before delegating to the private overload.
 */
package app.device3;

import app.ui2.DorviTecComponents;

import com.selravik.system2.domain.model.device.BatteryInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class BatteryStatusLambda implements Function2 {
    public final BatteryInfo batteryInfo;
    /**
     * Holds a Modifier, passed as the header's Modifier argument.
     */
    public final Modifier composer;
    public final boolean charging;
    public final boolean connected;
    public final boolean fullyCharged;
    /**
     * Changed-flag bits from the original call. The low bit is forced on before they are reused.
     */
    public final int i;
    public final float level;
    public final Function0 onClick;
    public final Function0 onLongClick;

    public BatteryStatusLambda(float f, boolean z, boolean z2, boolean z3, BatteryInfo batteryInfo, Modifier modifier, Function0 function0, Function0 function02, int i) {
        this.level = f;
        this.charging = z;
        this.fullyCharged = z2;
        this.connected = z3;
        this.batteryInfo = batteryInfo;
        this.composer = modifier;
        this.onClick = function0;
        this.onLongClick = function02;
        this.i = i;
    }

    private final Object invoke(Composer composer, int i) {
        // Setting bit 0 tells Compose to recompose the header instead of skipping it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.i | 1);
        Function0 function0 = this.onClick;
        DorviTecComponents.BatteryStatusHeader(this.level, this.charging, this.fullyCharged, this.connected, this.batteryInfo, this.composer, function0, this.onLongClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Integer) obj2).intValue());
    }
}
