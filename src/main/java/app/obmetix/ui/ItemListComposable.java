/*
 * A Compose content lambda taking (Composer, Int) that draws one of two components for a stored
 * list and action. Mode 0 draws RemoteComposables.RemoteActionList, and every other mode draws
 * ComparisonComposables.SimilarHomeGroupButton. The incoming Int is unboxed but not used; the
 * stored changedBits are passed on instead.
 */
package app.obmetix.ui;

import app.ui.compose5.ComparisonComposables;
import app.ui2.RemoteComposables;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemListComposable implements Function2 {

    public final int mode;
    public final List items;
    public final Function0 action;
    public final int changedBits;

    public ItemListComposable(List list, Function0 action, int i, int mode) {
        this.mode = mode;
        this.items = list;
        this.action = action;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer p1 = (Composer) obj;

        ((Integer) obj2).intValue();

        switch (i) {
            case 0:
                // OR-ing 1 sets the lowest change bit, which Compose reads as a request to force
                // recomposition. updateChangedFlags then adjusts the flags before the call.
                RemoteComposables.RemoteActionList(this.items, this.action, p1, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                ComparisonComposables.SimilarHomeGroupButton(this.items, this.action, p1, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
