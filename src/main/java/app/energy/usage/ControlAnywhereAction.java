/*
 * Lets Compose re-run one of two composables with the arguments it captured. The kind field picks
 * which one: kind 0 replays UsageChartComposables.ChartTooltip and kind 1 replays
 * ControlAnywhereFragment.ControlAnywhereContent. Both constructors fill the same Object-typed
 * fields, and invoke casts them back to the types that kind was built with.
 */
package app.energy.usage;

import app.ui.compose5.UsageChartComposables;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ControlAnywhereAction implements Function2 {
    public final int kind;
    public final Object callback;
    public final boolean enabled;
    public final boolean expanded;
    public final Object onChange;
    public final Object onSelect;
    public final Object target;
    public final boolean visible;
    public final int $changed;

    /**
     * Sets kind 0. The field names don't match what they hold here: target, callback and onSelect
     * get strings, and onChange gets the Modifier.
     */
    public ControlAnywhereAction(boolean expanded, boolean enabled, String target, String callback, boolean visible, String onSelect, Modifier onChange, int $changed) {
        this.kind = 0;
        this.expanded = expanded;
        this.enabled = enabled;
        this.target = target;
        this.callback = callback;
        this.visible = visible;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.$changed = $changed;
    }

    /**
     * Sets kind 1. Here target holds the fragment whose ControlAnywhereContent is called, callback
     * holds a Function1, and onSelect and onChange hold Function0 values.
     */
    public ControlAnywhereAction(ControlAnywhereFragment target, boolean expanded, boolean enabled, boolean visible, Function1 callback, Function0 onSelect, Function0 onChange, int $changed) {
        this.kind = 1;
        this.target = target;
        this.expanded = expanded;
        this.enabled = enabled;
        this.visible = visible;
        this.callback = callback;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind other than 0 falls to the default branch, so only 0 and 1 are meaningful.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is ORed into the stored mask before updateChangedFlags, so a stored 0x10
                // is passed in as 0x11.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                UsageChartComposables.ChartTooltip(this.expanded, this.enabled, (String) this.target, (String) this.callback, this.visible, (String) this.onSelect, (Modifier) this.onChange, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ((ControlAnywhereFragment) this.target).ControlAnywhereContent(this.expanded, this.enabled, this.visible, (Function1) this.callback, (Function0) this.onSelect, (Function0) this.onChange, composer2, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
