package app.ui.compose3;

import Jg.v_2;

import app.device.model.AudioSource2;

public final class BooleanCallbackThunk implements Wg.k_2 {
    public final int caseIndex;
    public final Wg.k_2 x;
    public final AudioSource2 y;

    public BooleanCallbackThunk(Wg.k_2 group, AudioSource2 caseOpaque, int caseIndex0) {
        this.caseIndex = caseIndex0;
        this.x = group;
        this.y = caseOpaque;
    }

    /**
     * p0 must be a non-null Boolean, but its value is dropped. Every caseIndex calls x with the
     * stored y and never with p0.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (this.caseIndex) {
            case 1: {
                ((Boolean)p0).booleanValue();
                this.x.invoke(this.y);
                return v_2.a;
            }
            default: {
                ((Boolean)p0).booleanValue();
                this.x.invoke(this.y);
                return v_2.a;
            }
        }
    }
}
