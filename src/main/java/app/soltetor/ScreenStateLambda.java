package app.soltetor;

import Jg.v_2;

import K0.q_2;

import app.ui2.EndTriggerComposablesKt;

public final class ScreenStateLambda implements Wg.n {
    public final int kind;
    public final int flags;

    public ScreenStateLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        K0.l_2 composer = (K0.l_2) obj;
        ((Integer) obj2).intValue();
        // Kind 0 renders the sunrise hint and any other kind renders the sunset hint.
        switch (i) {
            case 0:
                // The lowest flag bit is always set before V. For example, flags 0 become 1.
                int changedFlags = q_2.V(this.flags | 1);
                EndTriggerComposablesKt.SunriseHint(composer, changedFlags);
                return v_2.a;
            default:
                int changedFlags2 = q_2.V(this.flags | 1);
                EndTriggerComposablesKt.SunsetHint(composer, changedFlags2);
                return v_2.a;
        }
    }
}
