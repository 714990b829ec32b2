package app.ui.style;

import Jg.v_2;

import K0.l_2;
import K0.q_2;

import app.ui.compose5.Decoration;
import app.ui.compose5.DeviceGroupListKt;

import Wg.n;

import X0.o_2;

import ui.text.IconValue;

/**
 * Holds every argument of GroupHeader so that invoke can repeat the call with the same values.
 */
public final class TextStyleAction implements n {
    public final IconValue type;
    public final o_2 modifier;
    public final String text;
    public final long color;
    public final long amount;
    public final float weight;
    public final Decoration decoration;
    public final Wg.a_2 onClick;
    public final int $changed;
    public final int $changed1;

    public TextStyleAction(IconValue type, o_2 modifier, String text, long color, long amount, float weight, Decoration decoration, Wg.a_2 onClick, int $changed, int $changed1) {
        this.type = type;
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.amount = amount;
        this.weight = weight;
        this.decoration = decoration;
        this.onClick = onClick;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        l_2 composer = (l_2) p1;
        ((Integer) p2).getClass();
        // Bit 0 is forced on in $changed only; $changed1 is passed on unchanged.
        int updatedChanged = q_2.V(this.$changed | 1);
        DeviceGroupListKt.GroupHeader(this.type, this.modifier, this.text, this.color, this.amount, this.weight, this.decoration, this.onClick, composer, updatedChanged, this.$changed1);
        return v_2.a;
    }
}
