package brisarel;

import Wg.n;

import K0.l_2;
import K0.q_2;

import Jg.v_2;

import app.ui2.AdviceDetailContent;
import app.ui2.AdviceLoadingContent;

/**
 * Chooses by $tag: 0 and 1 both draw AdviceDetailScreen, 2 draws AdviceScreenStates, and any other
 * value draws LoadingScreen. Every branch gets the same state and view model.
 */
public final class AdviceScreenLambda implements n {
    public final int $tag;
    public final State state;
    public final AdviceViewModel viewModel;
    public final int changed;

    public AdviceScreenLambda(State state2, AdviceViewModel adviceViewModel, int i, int i2) {
        this.$tag = i2;
        this.state = state2;
        this.viewModel = adviceViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int tag = this.$tag;
        l_2 composer = (l_2) obj;
        ((Number) obj2).intValue();
        switch (tag) {
            case 0:
                // Every branch forces bit 0 of the captured mask on before calling.
                int changedFlags = q_2.V(this.changed | 1);
                AdviceViewModel adviceViewModel = this.viewModel;
                AdviceDetailContent.AdviceDetailScreen(this.state, adviceViewModel, composer, changedFlags);
                return v_2.a;
            case 1:
                int changedFlags2 = q_2.V(this.changed | 1);
                AdviceViewModel adviceViewModel2 = this.viewModel;
                AdviceDetailContent.AdviceDetailScreen(this.state, adviceViewModel2, composer, changedFlags2);
                return v_2.a;
            case 2:
                int changedFlags3 = q_2.V(this.changed | 1);
                AdviceViewModel adviceViewModel3 = this.viewModel;
                AdviceDetailContent.AdviceScreenStates(this.state, adviceViewModel3, composer, changedFlags3);
                return v_2.a;
            default:
                int changedFlags4 = q_2.V(this.changed | 1);
                AdviceViewModel adviceViewModel4 = this.viewModel;
                AdviceLoadingContent.LoadingScreen(this.state, adviceViewModel4, composer, changedFlags4);
                return v_2.a;
        }
    }
}
