package app.ui.compose3;

import Jg.v_2;

import app.device.model.AudioSource2;

public final class ComposeAltActionThunk implements Wg.a_2 {
    public final int caseIndex;
    public final Wg.k_2 x;
    public final AudioSource2 y;

    public ComposeAltActionThunk(Wg.k_2 group, AudioSource2 caseOpaque, int caseIndex0) {
        this.caseIndex = caseIndex0;
        this.x = group;
        this.y = caseOpaque;
    }

    /**
     * Every caseIndex, matched or not, calls x with y and returns v_2.a, so caseIndex has no
     * effect on behavior.
     */
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 1: {
                this.x.invoke(this.y);
                return v_2.a;
            }
            case 2: {
                this.x.invoke(this.y);
                return v_2.a;
            }
            case 3: {
                this.x.invoke(this.y);
                return v_2.a;
            }
        }
        this.x.invoke(this.y);
        return v_2.a;
    }
}
