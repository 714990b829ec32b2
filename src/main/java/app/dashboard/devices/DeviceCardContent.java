/*
 * Stores every argument of one DeviceComposables.DeviceCardContent call in final fields, so the
 * same call can be replayed whenever Compose invokes this Function2 with a Composer. The
 * constructor only records values. invoke reads them back unchanged, except for the two change
 * flag words, which it recomputes before the call.
 */
package app.dashboard.devices;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import composables.DeviceComposables;

import deviceicon.BatteryLevel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class DeviceCardContent
implements Function2 {
    public final String label;
    public final String description;
    public final int value;
    public final Integer secondaryValue;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final boolean hidden;
    public final boolean shown;
    public final boolean loading;
    public final int level;
    public final boolean charging;
    public final int status;
    public final BatteryLevel batteryLevel;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongPress;
    public final Function0 onMore;
    /**
     * There are two flag words, forwarded in order as the composable's final two int arguments,
     * after the Composer. Only the first gets its lowest bit forced on in invoke.
     */
    public final int changed;
    public final int changed1;

    public DeviceCardContent(String label, String description, int value, Integer secondaryValue, boolean enabled, boolean selected, boolean checked, boolean hidden, boolean shown, boolean loading, int level, boolean charging, int status, BatteryLevel batteryLevel, Modifier modifier, Function0 onClick, Function0 onLongPress, Function0 onMore, int changed, int changed1) {
        this.label = label;
        this.description = description;
        this.value = value;
        this.secondaryValue = secondaryValue;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.hidden = hidden;
        this.shown = shown;
        this.loading = loading;
        this.level = level;
        this.charging = charging;
        this.status = status;
        this.batteryLevel = batteryLevel;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.onMore = onMore;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // OR-ing in 1 sets bit 0 of the stored first word before Compose's updateChangedFlags
        // adjusts it. For example, a stored 0 becomes 1 and a stored 6 becomes 7. changed1 on the
        // next line gets no such bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        DeviceComposables.DeviceCardContent(this.label, this.description, this.value, this.secondaryValue, this.enabled, this.selected, this.checked, this.hidden, this.shown, this.loading, this.level, this.charging, this.status, this.batteryLevel, this.modifier, this.onClick, this.onLongPress, this.onMore, composer, changedFlags, changedFlags1);
        // Function2 must return an object and the composable yields no value, so Unit.INSTANCE is
        // returned.
        return Unit.INSTANCE;
    }
}
