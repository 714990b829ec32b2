package app.dispatch4;

import Wg.a_2;

import Jg.v_2;

import app.scenes4.StateUpdateLambda;

/**
 * Tags 0 and 1 both send StateUpdateLambda(5) to the view model. Any other tag emits the
 * back-navigation effect.
 */
public final class NavigationAction implements a_2 {
    public final int $tag;
    public final MotionSensorScheduleViewModel viewModel;

    public NavigationAction(MotionSensorScheduleViewModel motionSensorScheduleViewModel, int i) {
        this.$tag = i;
        this.viewModel = motionSensorScheduleViewModel;
    }

    @Override
    public final Object invoke() {
        int tag = this.$tag;
        switch (tag) {
            case 0:
                this.viewModel.updateState(new StateUpdateLambda(5));
                return v_2.a;
            case 1:
                this.viewModel.updateState(new StateUpdateLambda(5));
                return v_2.a;
            default:
                this.viewModel.emitEffect(BackNavigation.INSTANCE);
                return v_2.a;
        }
    }
}
