package app.dispatch4;

import Wg.n;

import K0.l_2;
import K0.q_2;

import app.ui2.KeyDialogUtils;
import app.ui2.ScreenComposables2;

import Jg.v_2;

/**
 * One class serves two composables, chosen by $tag. Tag 0 shows DoneContent and any other value
 * shows TimePickerStateDialog. Both get the same state and view model.
 */
public final class ScreenContentLambda implements n {
    public final int $tag;
    public final ScheduleState owner;
    public final MotionSensorScheduleViewModel viewModel;
    public final int changed;

    public ScreenContentLambda(ScheduleState scheduleState, MotionSensorScheduleViewModel motionSensorScheduleViewModel, int i, int i2) {
        this.$tag = i2;
        this.owner = scheduleState;
        this.viewModel = motionSensorScheduleViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int tag = this.$tag;
        l_2 composer = (l_2) obj;
        ((Number) obj2).intValue();
        switch (tag) {
            case 0:
                // Bit 0 of the captured changed mask is forced on before the mask is passed to the
                // composable. The incoming int is not forwarded.
                int changedFlags = q_2.V(this.changed | 1);
                MotionSensorScheduleViewModel viewModel = this.viewModel;
                ScreenComposables2.DoneContent(this.owner, viewModel, composer, changedFlags);
                return v_2.a;
            default:
                int changedFlags2 = q_2.V(this.changed | 1);
                MotionSensorScheduleViewModel viewModel2 = this.viewModel;
                KeyDialogUtils.TimePickerStateDialog(this.owner, viewModel2, composer, changedFlags2);
                return v_2.a;
        }
    }
}
