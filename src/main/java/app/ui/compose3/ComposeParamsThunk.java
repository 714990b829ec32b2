package app.ui.compose3;

import Jg.v_2;

import K0.q_2;

import app.ui2.EmojiComposables;

import app.ui2.ScreenComposables;

import Wg.n;

import app.device.model.AudioSource2;

public final class ComposeParamsThunk implements n {
    public final int caseIndex;
    public final AudioSource2 x;
    public final Wg.k_2 y;
    public final int z;

    public ComposeParamsThunk(AudioSource2 caseOpaque, Wg.k_2 group, int i, int caseIndex0) {
        this.caseIndex = caseIndex0;
        this.x = caseOpaque;
        this.y = group;
        this.z = i;
    }

    /**
     * caseIndex 0 draws ClickableItem and any other value draws EmojiRow. p1 is unboxed and
     * discarded, so it must be a non-null Integer. z is passed with bit 0 set, so 4 becomes 5.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.caseIndex) {
            case 0: {
                ((Integer)p1).intValue();
                K0.l_2 composer = (K0.l_2)p0;
                ScreenComposables.ClickableItem(this.x, this.y, composer, q_2.V(this.z | 1));
                return v_2.a;
            }
            default: {
                ((Integer)p1).intValue();
                K0.l_2 composer1 = (K0.l_2)p0;
                EmojiComposables.EmojiRow(this.x, this.y, composer1, q_2.V(this.z | 1));
                return v_2.a;
            }
        }
    }
}
