/*
 * Stores an item list, a long value and changed flags, and redraws one of two list composables by
 * kind. Kind 0 draws roomColorStrip, and any other kind draws showColorRow. Both receive the same
 * list, the same long value and the stored flags with the lowest bit set, passed through
 * updateChangedFlags.
 */
package app.dashboard.home;

import app.ui.compose5.SceneCardRenderer;
import app.ui.compose5.SmartScreens;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that recomposes one of two item-list composables.
 */
public final class SwitchedComposable implements Function2 {
    public final int kind;
    public final long timeout;
    public final List items;
    public final int flags;

    /**
     * The parameters come in the order list, timeout, flags, kind, which differs from the field
     * order.
     */
    public SwitchedComposable(List list, long timeout, int flags, int kind) {
        this.kind = kind;
        this.items = list;
        this.timeout = timeout;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                SceneCardRenderer.roomColorStrip(this.items, this.timeout, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1:
            // Kind 1 and any kind other than 0 land here.
            default: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                SmartScreens.showColorRow(this.items, this.timeout, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
