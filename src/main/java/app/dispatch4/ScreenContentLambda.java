/*
 * Re-invokes one of two schedule screen composables with the state, view model and change flags
 * captured when it was built: tag 0 draws DoneContent, and any other tag draws
 * TimePickerStateDialog. The Int passed as the second argument is read but not used; the flags
 * come from the captured changed value.
 */
package app.dispatch4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import app.ui2.KeyDialogUtils;
import app.ui2.ScreenComposables2;



public final class ScreenContentLambda implements Function2 {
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
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (tag) {
            case 0:
                // Setting bit 0 of the captured flags before updateChangedFlags makes the
                // restarted call recompose instead of being skipped, the usual Compose restart
                // pattern.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MotionSensorScheduleViewModel viewModel = this.viewModel;
                ScreenComposables2.DoneContent(this.owner, viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MotionSensorScheduleViewModel viewModel2 = this.viewModel;
                KeyDialogUtils.TimePickerStateDialog(this.owner, viewModel2, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
