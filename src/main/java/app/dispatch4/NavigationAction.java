/*
 * Zero-argument callback for the schedule view model: tags 0 and 1 both apply the
 * StateUpdateLambda(5) reducer through updateState, and any other tag emits BackNavigation as an
 * effect.
 */
package app.dispatch4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import app.scenes4.StateUpdateLambda;

public final class NavigationAction implements Function0 {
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
                return Unit.INSTANCE;
            case 1:
                this.viewModel.updateState(new StateUpdateLambda(5));
                return Unit.INSTANCE;
            // Every tag other than 0 and 1 lands here, including negative values.
            default:
                this.viewModel.emitEffect(BackNavigation.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
