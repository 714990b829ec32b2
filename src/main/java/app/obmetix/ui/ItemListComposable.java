package app.obmetix.ui;

import app.ui.compose5.ComparisonComposables;
import app.ui2.RemoteComposables;

import java.util.List;

public final class ItemListComposable implements Wg.n {

    public final int mode;
    public final List items;
    public final Wg.a_2 action;
    public final int changedBits;

    public ItemListComposable(List list, Wg.a_2 action, int i, int mode) {
        this.mode = mode;
        this.items = list;
        this.action = action;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        K0.l_2 p1 = (K0.l_2) obj;

        ((Integer) obj2).intValue();

        // Mode 0 shows RemoteActionList. Any other mode shows SimilarHomeGroupButton with the same
        // items and action.
        switch (i) {
            case 0:
                // Bit 1 of changedBits is forced on in both branches.
                RemoteComposables.RemoteActionList(this.items, this.action, p1, K0.q_2.V(this.changedBits | 1));
                return Jg.v_2.a;
            default:
                ComparisonComposables.SimilarHomeGroupButton(this.items, this.action, p1, K0.q_2.V(this.changedBits | 1));
                return Jg.v_2.a;
        }
    }
}
