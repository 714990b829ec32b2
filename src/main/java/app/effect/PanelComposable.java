package app.effect;

import Jg.v_2;

import K0.l_2;
import K0.q_2;

import Wg.n;

import app.ui2.ActivityFinisher;
import app.ui2.SelectorComposables;

/**
 * Wrapper that re-invokes one of two panels with the captured estimate state and view model.
 */
public final class PanelComposable implements n {
    public final int classId;
    public final EnergyViewModel scope;
    public final int flags;
    public final EstimateState state;

    public PanelComposable(EstimateState estimateState, EnergyViewModel energyViewModel, int flags, int classId) {
        this.classId = classId;
        this.state = estimateState;
        this.scope = energyViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 reaches FinishContent; every other id shows the selection sheet.
        switch (this.classId) {
            case 0:
                final int updateChangedFlags = q_2.V(this.flags | 1);
                final l_2 c = (l_2) obj;
                ((Integer) obj2).getClass();
                ActivityFinisher.FinishContent(this.state, this.scope, c, updateChangedFlags);
                return v_2.a;
            default:
                final int updateChangedFlags2 = q_2.V(this.flags | 1);
                final l_2 c2 = (l_2) obj;
                ((Integer) obj2).getClass();
                SelectorComposables.SelectionSheet(this.state, this.scope, c2, updateChangedFlags2);
                return v_2.a;
        }
    }
}
