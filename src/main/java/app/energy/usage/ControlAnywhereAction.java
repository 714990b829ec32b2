package app.energy.usage;

import app.ui.compose5.UsageChartComposables;

import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment;

/**
 * One class for two call sites. The kind field picks which function invoke calls, and so how the
 * Object fields must be cast.
 */
public final class ControlAnywhereAction implements Wg.n {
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
     * Kind 0. target, callback and onSelect must be Strings, or the casts in invoke fail.
     */
    public ControlAnywhereAction(boolean expanded, boolean enabled, String target, String callback, boolean visible, String onSelect, X0.o_2 onChange, int $changed) {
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
     * Kind 1. target is the fragment whose ControlAnywhereContent is called.
     */
    public ControlAnywhereAction(ControlAnywhereFragment target, boolean expanded, boolean enabled, boolean visible, Wg.k_2 callback, Wg.a_2 onSelect, Wg.a_2 onChange, int $changed) {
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
        switch (this.kind) {
            case 0:
                K0.l_2 composer = (K0.l_2) p1;
                ((Integer) p2).getClass();
                // Forces bit 0 of the saved flags on before the call, so 4 becomes 5.
                int updatedChanged = K0.q_2.V(this.$changed | 1);
                UsageChartComposables.ChartTooltip(this.expanded, this.enabled, (String) this.target, (String) this.callback, this.visible, (String) this.onSelect, (X0.o_2) this.onChange, composer, updatedChanged);
                return Jg.v_2.a;
            // Every kind other than 0 lands here, so only 0 and 1 are meaningful.
            default:
                K0.l_2 composer2 = (K0.l_2) p1;
                ((Integer) p2).getClass();
                int updatedChanged2 = K0.q_2.V(this.$changed | 1);
                ((ControlAnywhereFragment) this.target).ControlAnywhereContent(this.expanded, this.enabled, this.visible, (Wg.k_2) this.callback, (Wg.a_2) this.onSelect, (Wg.a_2) this.onChange, composer2, updatedChanged2);
                return Jg.v_2.a;
        }
    }
}
