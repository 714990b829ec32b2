package app.devices.ui;

import app.ui.pressaction.PressActionScreens;
import pressType.PressType;

/**
 * kind 0 shows the single-press row, 1 the long-press row, and any other value the double-press
 * row. All three get the same modifier, state and callback.
 */
public final class ModifierStatefulLambda implements Wg.n {
    public final int kind;
    public final X0.o_2 modifier;
    public final PressType state;
    public final Wg.k_2 onValueChange;
    public final int flags;

    public ModifierStatefulLambda(final X0.o_2 modifier, final PressType state, final Wg.k_2 onValueChange, final int flags, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.onValueChange = onValueChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            default: {
                final K0.l_2 composer = (K0.l_2)o;
                ((Integer)o2).getClass();
                final int n = K0.q_2.V(this.flags | 0x1);
                PressActionScreens.doublePressRow(this.modifier, this.state, this.onValueChange, composer, n);
                return Jg.v_2.a;
            }
            case 1: {
                final K0.l_2 composer = (K0.l_2)o;
                ((Integer)o2).getClass();
                final int n2 = K0.q_2.V(this.flags | 0x1);
                PressActionScreens.longPressRow(this.modifier, this.state, this.onValueChange, composer, n2);
                return Jg.v_2.a;
            }
            case 0: {
                final K0.l_2 composer = (K0.l_2)o;
                ((Integer)o2).getClass();
                final int n3 = K0.q_2.V(this.flags | 0x1);
                PressActionScreens.singlePressRow(this.modifier, this.state, this.onValueChange, composer, n3);
                return Jg.v_2.a;
            }
        }
    }
}
