/*
 * Applies a DataState, passed as the lambda's first argument, to a ScheduleEndTriggerViewModel.
 * For a UserScene it applies the default schedule only on the first call that flips the
 * user-edited flag, then copies the scene's name and end time into the UI state. WakeupScene,
 * OpenAndCloseSensorScene and WaterLeakSensorScene leave the state as it is; any other DataState
 * throws IllegalStateError.
 */
package app.lights.menu;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.errors.IllegalStateError;
import kotlin.jvm.functions.Function2;
import app.scene.trigger.EndTrigger;
import app.scene.trigger.TimeEndTrigger;
import app.ui.compose5.ScheduleHelpers;
import scene.DataState;
import scene.OpenAndCloseSensorScene;
import scene.UserScene;
import scene.WakeupScene;
import scene.WaterLeakSensorScene;

public final class StateReducer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScheduleEndTriggerViewModel viewModel;
    /**
     * The DataState captured by create and read by invokeSuspend, which itself only receives Unit.
     */
    public Object value;

    public StateReducer(ScheduleEndTriggerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateReducer reducer = new StateReducer(this.viewModel, continuation);
        reducer.value = obj;
        return reducer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateReducer reducer = (StateReducer) create((DataState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reducer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        DataState state = (DataState) this.value;
        if (state instanceof UserScene) {
            ScheduleEndTriggerViewModel viewModel = this.viewModel;
            // getAndSet returns the old flag, so only the first UserScene, finding false, applies
            // the default schedule; a later one finds true and skips it.
            if (!viewModel.getUserEdited$system2().getAndSet(true)) {
                viewModel.updateEndSchedule(viewModel.getDefaultSchedule$system2());
            }
            MutableStateFlow flow;
            Object prev;
            ScheduleEndTriggerUiState currentState;
            String name;
            EndTrigger endTrigger;
            // Retry until the state update wins the compare-and-set.
            do {
                flow = viewModel.getUiState();
                Object current = flow.getValue();
                prev = current;
                currentState = (ScheduleEndTriggerUiState) current;
                // The scene's fields are read again on each pass, so a retry pairs the same name
                // and time with a fresh state; a TimeEndTrigger contributes its time, any other
                // trigger or a null one gives a null time, and the boolean flag is written false.
                UserScene userScene = (UserScene) state;
                name = userScene.name;
                endTrigger = userScene.endTrigger;
            } while (!flow.compareAndSet(prev, ScheduleEndTriggerUiState.copy(currentState, name, endTrigger instanceof TimeEndTrigger ? ((TimeEndTrigger) endTrigger).getTime() : null, false, null, 12)));
        } else if (!(state instanceof WakeupScene) && !(state instanceof OpenAndCloseSensorScene) && !(state instanceof WaterLeakSensorScene)) {
            throw new IllegalStateError(0);
        }
        return Unit.INSTANCE;
    }
}
