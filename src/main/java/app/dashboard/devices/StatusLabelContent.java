/*
 * Captures the arguments of one DevicesComposeKt.DeviceRowContent call and replays it when invoked
 * with a Composer. Those arguments are an icon resource, optional title and subtitle resources, a
 * SpannableString status, a name, state flags, a level and two callbacks. Despite the class name,
 * the composable it calls is DeviceRowContent.
 */
package app.dashboard.devices;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.text.SpannableString;

public final class StatusLabelContent
implements Function2 {
    public final int iconRes;
    /**
     * titleRes and subtitleRes are boxed and may be null, while iconRes is a primitive int and
     * cannot be.
     */
    public final Integer titleRes;
    public final boolean selected;
    public final Integer subtitleRes;
    /**
     * Being a SpannableString, the status keeps any styling spans attached when handed to the
     * composable.
     */
    public final SpannableString statusText;
    public final String name;
    public final boolean enabled;
    public final int level;
    public final boolean loading;
    public final Function0 onClick;
    public final Function0 onLongPress;
    public final int changed;
    public final int changed1;

    public StatusLabelContent(int iconRes, Integer titleRes, boolean selected, Integer subtitleRes, SpannableString statusText, String name, boolean enabled, int level, boolean loading, Function0 onClick, Function0 onLongPress, int changed, int changed1) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.selected = selected;
        this.subtitleRes = subtitleRes;
        this.statusText = statusText;
        this.name = name;
        this.enabled = enabled;
        this.level = level;
        this.loading = loading;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the first flag word gets bit 0 forced on; changed1 is updated as stored. Both
        // follow the Composer as the last two arguments of the call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        DevicesComposeKt.DeviceRowContent(this.iconRes, this.titleRes, this.selected, this.subtitleRes, this.statusText, this.name, this.enabled, this.level, this.loading, this.onClick, this.onLongPress, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
