package app.animation3;

import Jg.v_2;

import K0.l_2;
import K0.q_2;

import Wg.n;

import X0.o_2;

import app.ui2.ComposeUtils2;

public final class FloatComposable implements n {
    public final int changed;
    public final float maxValue;
    public final float minValue;
    public final o_2 modifier;
    public final boolean startFirst;
    public final float value;
    public final boolean startSecond;

    /**
     * The two floats after the booleans are stored as minValue and then maxValue. The same order
     * is passed on.
     */
    public FloatComposable(o_2 modifier, float f, boolean z, boolean z2, float f2, float f3, int i) {
        this.modifier = modifier;
        this.value = f;
        this.startFirst = z;
        this.startSecond = z2;
        this.minValue = f2;
        this.maxValue = f3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int updateChangedFlags = q_2.V(this.changed | 1);
        final l_2 c = (l_2) obj;
        ((Integer) obj2).getClass();
        ComposeUtils2.BlurOverlay(this.modifier, this.value, this.startFirst, this.startSecond, this.minValue, this.maxValue, c, updateChangedFlags);
        return v_2.a;
    }
}
