/*
 * Keeps one full argument set for DeviceComposables.DeviceListContent and replays that call with
 * the Composer handed to invoke. The argument set includes a group item, the device list, a
 * colour, five callbacks, an enabled flag and an index. The defaults word is forwarded last, after
 * both change flag words, in the order the composable takes them.
 */
package app.dashboard.devices;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import composables.DeviceComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class DeviceListContent
implements Function2 {
    public final Modifier modifier;
    public final DeviceGroupControlCardItem item;
    public final List devices;
    /**
     * The colour is a primitive long, passed to the composable exactly as stored with no
     * conversion.
     */
    public final long color;
    public final Function0 onSelect;
    public final Function0 onLongPress;
    public final Function0 onMore;
    public final Function1 onDismiss;
    public final Function1 onRetry;
    public final boolean enabled;
    public final int index;
    public final int changed;
    public final int changed1;
    /**
     * Unlike the two changed words, defaults is not passed through updateChangedFlags; invoke
     * forwards it as stored.
     */
    public final int defaults;

    public DeviceListContent(Modifier modifier, DeviceGroupControlCardItem item, List devices, long color, Function0 onSelect, Function0 onLongPress, Function0 onMore, Function1 onDismiss, Function1 onRetry, boolean enabled, int index, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.item = item;
        this.devices = devices;
        this.color = color;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onMore = onMore;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.enabled = enabled;
        this.index = index;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is forced on only in the first flag word. changed1 goes through updateChangedFlags
        // as stored, so a stored 2 and 0 become inputs 3 and 0.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        DeviceComposables.DeviceListContent(this.modifier, this.item, this.devices, this.color, this.onSelect, this.onLongPress, this.onMore, this.onDismiss, this.onRetry, this.enabled, this.index, composer, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
