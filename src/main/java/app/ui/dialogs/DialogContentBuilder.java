package app.ui.dialogs;

import Jg.v_2;

import X0.o_2;

import app.ui2.CountBadgeKt;
import app.ui2.DeviceUiHelpers;

public final class DialogContentBuilder implements Wg.n {
    // 0 renders the residents picker, any other value the count badge
    public final int kind;
    public final int count;
    public final o_2 owner;
    public final Wg.k_2 callback;
    public final int changedFlags;

    /**
     * This constructor sets kind 0, so invoke renders the residents picker.
     */
    public DialogContentBuilder(int count, o_2 owner, Wg.k_2 callback, int changedFlags) {
        this.kind = 0;
        this.count = count;
        this.owner = owner;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * The same fields in swapped order set kind 1, the count badge. Argument order alone decides
     * which constructor runs.
     */
    public DialogContentBuilder(o_2 owner, int count, Wg.k_2 callback, int changedFlags) {
        this.kind = 1;
        this.owner = owner;
        this.count = count;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composable, Object changed) {
        int index = this.kind;
        K0.l_2 composer = (K0.l_2) composable;
        ((Integer) changed).getClass();
        switch (index) {
            case 0: {
                // Bit 0 is forced on in the stored flags before the nested composable receives
                // them.
                int updatedFlags = K0.q_2.V(this.changedFlags | 1);
                o_2 modifier = this.owner;
                Wg.k_2 callbackRef = this.callback;
                // The picker takes count and flags first, then the composer, callback and
                // modifier.
                DeviceUiHelpers.residentsPicker(this.count, updatedFlags, composer, callbackRef, modifier);
                break;
            }
            default: {
                int updatedFlags = K0.q_2.V(this.changedFlags | 1);
                CountBadgeKt.CountBadge(this.count, updatedFlags, composer, this.callback, this.owner);
                break;
            }
        }
        return v_2.a;
    }
}
