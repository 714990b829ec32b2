/*
 * Holds the arguments of one DeviceComposables.DeviceToggleContent call and replays it with the
 * Composer given to invoke. Those arguments are the modifier, checked state, level, enabled and
 * loading flags, an optional label resource, a style and a toggle callback.
 */
package app.dashboard.devices;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import composables.DeviceComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class DeviceToggleContent
implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final int level;
    public final boolean enabled;
    public final boolean loading;
    /**
     * labelRes is a boxed Integer, so null can be stored and is passed on as is.
     */
    public final Integer labelRes;
    public final int style;
    public final Function0 onToggle;
    public final int changed;
    /**
     * With only one change flag word, defaults comes right after it as the composable's last
     * argument.
     */
    public final int defaults;

    public DeviceToggleContent(Modifier modifier, boolean checked, int level, boolean enabled, boolean loading, Integer labelRes, int style, Function0 onToggle, int changed, int defaults) {
        this.modifier = modifier;
        this.checked = checked;
        this.level = level;
        this.enabled = enabled;
        this.loading = loading;
        this.labelRes = labelRes;
        this.style = style;
        this.onToggle = onToggle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the single flag word before updateChangedFlags; for example, a stored 8
        // is handed in as 9.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DeviceComposables.DeviceToggleContent(this.modifier, this.checked, this.level, this.enabled, this.loading, this.labelRes, this.style, this.onToggle, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
