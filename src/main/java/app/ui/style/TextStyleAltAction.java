package app.ui.style;

import Jg.v_2;

import K0.l_2;
import K0.q_2;

import app.ui.compose5.DeviceGroupListKt;

import Wg.n;

import X0.o_2;

/**
 * Same shape as TextStyleAction but calls GroupHeaderDefaults, taking an int icon and no
 * decoration.
 */
public final class TextStyleAltAction implements n {
    public final int icon;
    public final o_2 modifier;
    public final String text;
    public final long color;
    public final long amount;
    public final float weight;
    public final Wg.a_2 onClick;
    public final int $changed;
    public final int $changed1;

    public TextStyleAltAction(int icon, o_2 modifier, String text, long color, long amount, float weight, Wg.a_2 onClick, int $changed, int $changed1) {
        this.icon = icon;
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.amount = amount;
        this.weight = weight;
        this.onClick = onClick;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        l_2 composer = (l_2) p1;
        ((Integer) p2).getClass();
        // Forces bit 0 on in $changed only, so 6 becomes 7; $changed1 goes through as is.
        int updatedChanged = q_2.V(this.$changed | 1);
        DeviceGroupListKt.GroupHeaderDefaults(this.icon, this.modifier, this.text, this.color, this.amount, this.weight, this.onClick, composer, updatedChanged, this.$changed1);
        return v_2.a;
    }
}
