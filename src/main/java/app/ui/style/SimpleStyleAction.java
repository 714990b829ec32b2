package app.ui.style;

import Jg.v_2;

import K0.l_2;
import K0.q_2;

import app.ui.compose5.IconRowComponents;

import Wg.n;

import X0.o_2;

import ui.text.IconValue;

public final class SimpleStyleAction implements n {
    public final IconValue weight;
    public final boolean type;
    public final o_2 amount;
    public final boolean indicator;
    public final long value;
    public final int $changed;

    /**
     * Field names differ from roles: weight holds the icon and amount the modifier.
     */
    public SimpleStyleAction(IconValue iconValue, boolean type, o_2 modifier, boolean indicator, long value, int $changed) {
        this.weight = iconValue;
        this.type = type;
        this.amount = modifier;
        this.indicator = indicator;
        this.value = value;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        l_2 composer = (l_2) p1;
        ((Integer) p2).getClass();
        // Bit 0 is forced on before the call, so 2 becomes 3.
        int updatedChanged = q_2.V(this.$changed | 1);
        IconRowComponents.IconWithIndicator(this.weight, this.type, this.amount, this.indicator, this.value, composer, updatedChanged);
        return v_2.a;
    }
}
