package app.animation3;

import Jg.v_2;

import K0.l_2;
import K0.q_2;

import Wg.a_2;
import Wg.n;

import X0.o_2;

import app.ui2.ComposeUtils2;

import q1.j;

public final class ModifierComposable implements n {
    public final int changed;
    public final a_2 content;
    public final int count;
    public final int defaults;
    public final boolean enabled;
    public final int flags;
    public final o_2 modifier;
    public final j shape;
    public final boolean active;
    public final float value;

    public ModifierComposable(o_2 modifier, float f, int i, boolean z, boolean z2, j shape, int i2, a_2 function0, int i3, int i4) {
        this.modifier = modifier;
        this.value = f;
        this.count = i;
        this.enabled = z;
        this.active = z2;
        this.shape = shape;
        this.flags = i2;
        this.content = function0;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only changed goes through q_2.V; defaults is passed as is.
        final int updateChangedFlags = q_2.V(this.changed | 1);
        final l_2 c = (l_2) obj;
        ((Integer) obj2).getClass();
        // The argument order must match AnimatedBlurBox exactly, since several neighbours share a
        // type.
        ComposeUtils2.AnimatedBlurBox(this.modifier, this.value, this.count, this.enabled, this.active, this.shape, this.flags, this.content, c, updateChangedFlags, this.defaults);
        return v_2.a;
    }
}
