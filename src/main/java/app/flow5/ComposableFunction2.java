package app.flow5;

import Jg.v_2;

import K0.l_2;
import K0.q_2;

import Wg.n;

import app.lights.detail.State;
import app.ui2.ResetStateHost;
import app.ui2.ScreenComposables;
import app.ui2.SwitchComposables;

/**
 * Compose-style wrapper that re-invokes one of three screen functions with the captured state and
 * view model. classId picks the function.
 */
public final class ComposableFunction2 implements n {
    public final int classId;
    public final OutletControlViewModel content;
    public final int flags;
    public final State state;

    public ComposableFunction2(State state, OutletControlViewModel outletControlViewModel, int flags, int classId) {
        this.classId = classId;
        this.state = state;
        this.content = outletControlViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 1 and 2 both reach StateContent. Any id other than 0, 1 or 2 falls to
        // ShowResetState.
        switch (this.classId) {
            case 0:
                // The stored flags go to q_2.V with the lowest bit forced on.
                final int updateChangedFlags = q_2.V(this.flags | 1);
                final l_2 c = (l_2) obj;
                ((Integer) obj2).getClass();
                ScreenComposables.ScreenContent(this.state, this.content, c, updateChangedFlags);
                return v_2.a;
            case 1:
                final int updateChangedFlags2 = q_2.V(this.flags | 1);
                final l_2 c2 = (l_2) obj;
                ((Integer) obj2).getClass();
                SwitchComposables.StateContent(this.state, this.content, c2, updateChangedFlags2);
                return v_2.a;
            case 2:
                final int updateChangedFlags3 = q_2.V(this.flags | 1);
                final l_2 c3 = (l_2) obj;
                ((Integer) obj2).getClass();
                SwitchComposables.StateContent(this.state, this.content, c3, updateChangedFlags3);
                return v_2.a;
            default:
                final int updateChangedFlags4 = q_2.V(this.flags | 1);
                final l_2 c4 = (l_2) obj;
                ((Integer) obj2).getClass();
                ResetStateHost.ShowResetState(this.state, this.content, c4, updateChangedFlags4);
                return v_2.a;
        }
    }
}
