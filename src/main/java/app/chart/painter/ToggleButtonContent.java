package app.chart.painter;

import Jg.v_2;

import K0.l_2;
import K0.q_2;

import app.ui.compose5.ShiftControls;

import Wg.n;

import X0.o_2;

/**
 * Restart callback that calls ShiftNavigation again with the captured arguments and the composer
 * it is given.
 */
public final class ToggleButtonContent implements n {
    public final o_2 modifier;
    public final String label;
    public final boolean checked;
    public final boolean enabled;
    public final boolean selected;
    public final boolean focused;
    public final Wg.a_2 onClick;
    public final Wg.a_2 onLongClick;
    public final int changedFlags;

    public ToggleButtonContent(o_2 modifier, String label, boolean checked, boolean enabled, boolean selected, boolean focused, Wg.a_2 onClick, Wg.a_2 onLongClick, int changedFlags) {
        this.modifier = modifier;
        this.label = label;
        this.checked = checked;
        this.enabled = enabled;
        this.selected = selected;
        this.focused = focused;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l_2 composer = (l_2) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is always set on the stored flags before they go through q_2.V.
        int updatedFlags = q_2.V(this.changedFlags | 1);
        Wg.a_2 onClick = this.onClick;
        Wg.a_2 onLongClick = this.onLongClick;
        ShiftControls.ShiftNavigation(this.modifier, this.label, this.checked, this.enabled, this.selected, this.focused, onClick, onLongClick, composer, updatedFlags);
        return v_2.a;
    }
}
