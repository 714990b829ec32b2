package app.animation3;

import Jg.v_2;

import K0.l_2;
import K0.q_2;

import Wg.k_2;
import Wg.n;

import X0.o_2;

import app.ui2.ComposeUtils2;

public final class ToggleComposable implements n {
    public final k_2 callback;
    public final int changed;
    public final boolean flag;
    public final o_2 modifier;
    public final float startValue;
    public final float endValue;
    public final float midValue;

    public ToggleComposable(o_2 modifier, float f, float f2, float f3, boolean z, k_2 function1, int i) {
        this.modifier = modifier;
        this.startValue = f;
        this.endValue = f2;
        this.midValue = f3;
        this.flag = z;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int updateChangedFlags = q_2.V(this.changed | 1);
        final l_2 c = (l_2) obj;
        ((Integer) obj2).getClass();
        // The three floats go on as start, end, mid, in that order. Swapping two of them still
        // compiles.
        ComposeUtils2.SlideAnimatedContent(this.modifier, this.startValue, this.endValue, this.midValue, this.flag, this.callback, c, updateChangedFlags);
        return v_2.a;
    }
}
