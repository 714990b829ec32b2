package app.dashboard.home;

import app.ui.compose5.SceneCardRenderer;
import app.ui.compose5.SmartScreens;

import java.util.List;

/**
 * Composable lambda that recomposes one of two item-list composables.
 */
public final class SwitchedComposable implements Wg.n {
    public final int kind;
    public final long timeout;
    public final List items;
    public final int flags;

    /**
     * The constructor takes list, timeout, flags, kind, which is not the field order, so check
     * call sites when adding arguments.
     */
    public SwitchedComposable(List list, long timeout, int flags, int kind) {
        this.kind = kind;
        this.items = list;
        this.timeout = timeout;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // kind 0 draws roomColorStrip; every other value, not only 1, falls through to
        // showColorRow.
        switch (kind) {
            case 0: {
                K0.l_2 composer = (K0.l_2) o;
                ((Integer) o2).getClass();
                SceneCardRenderer.roomColorStrip(this.items, this.timeout, composer, K0.q_2.V(flags | 1));
                return Jg.v_2.a;
            }
            case 1:
            default: {
                K0.l_2 composer = (K0.l_2) o;
                ((Integer) o2).getClass();
                SmartScreens.showColorRow(this.items, this.timeout, composer, K0.q_2.V(flags | 1));
                return Jg.v_2.a;
            }
        }
    }
}
