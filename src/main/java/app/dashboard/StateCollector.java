/*
 * Handles each DataState event for EndTriggerViewModel as a two-argument suspend lambda that runs
 * to completion without suspending. create stores the event in a fresh instance and invoke runs
 * invokeSuspend on it directly. A UserScene writes its name and a seconds value into the view
 * model's state, and the first one may also call setRemainingSeconds; wake-up, open-and-close
 * sensor and water-leak sensor scenes are ignored, and any other value, null included, throws
 * NoWhenBranchMatchedException.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.scene.trigger.DurationEndTrigger;
import app.scene.trigger.EndTrigger;
import scene.DataState;
import scene.OpenAndCloseSensorScene;
import scene.UserScene;
import scene.WakeupScene;
import scene.WaterLeakSensorScene;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.time.DurationUnit;

public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EndTriggerViewModel viewModel;
    /**
     * Set only by create; holds the DataState handed to invoke and is read once in invokeSuspend.
     */
    public Object event;

    public StateCollector(EndTriggerViewModel endTriggerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = endTriggerViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StateCollector stateCollector = new StateCollector(this.viewModel, continuation);
        stateCollector.event = value;
        return stateCollector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        StateCollector stateCollector = (StateCollector) create((DataState) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        stateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DataState dataState = (DataState) this.event;
        if (dataState instanceof UserScene) {
            EndTriggerViewModel endTriggerViewModel = this.viewModel;
            // getAndSet lets the one-time branch run at most once per view model even if events
            // race: only the caller that flips false to true sees false. If setRemainingSeconds
            // already ran, the branch is skipped.
            boolean alreadyStarted = endTriggerViewModel.started.getAndSet(true);
            long timeoutSeconds = endTriggerViewModel.timeoutSeconds;
            if (!alreadyStarted) {
                EndTrigger endTrigger = ((UserScene) dataState).endTrigger;
                DurationEndTrigger durationEndTrigger;
                if (endTrigger instanceof DurationEndTrigger) {
                    durationEndTrigger = (DurationEndTrigger) endTrigger;
                } else {
                    durationEndTrigger = null;
                }
                long seconds;
                // Seconds come from a DurationEndTrigger's duration with DurationUnit.SECONDS; any
                // other end trigger, or none, falls back to timeoutSeconds, 1800 seconds.
                if (durationEndTrigger != null) {
                    int i = oi.a_2.Z;
                    seconds = oi.a_2.i(durationEndTrigger.duration, DurationUnit.SECONDS);
                } else {
                    seconds = timeoutSeconds;
                }
                endTriggerViewModel.setRemainingSeconds(seconds);
            }
            MutableStateFlow stateFlow;
            Object expected;
            DelayEndTriggerUiState current;
            String name;
            long seconds;
            // Retry until the state update is applied against the latest value.
            do {
                // Every UserScene event runs this loop, so name and seconds are rewritten from the
                // scene each time, including after the one-time call above; seconds is derived
                // again the same way inside each attempt.
                stateFlow = endTriggerViewModel.state;
                Object value;
                expected = value = stateFlow.getValue();
                current = (DelayEndTriggerUiState) value;
                UserScene userScene = (UserScene) dataState;
                name = userScene.name;
                EndTrigger endTrigger = userScene.endTrigger;
                DurationEndTrigger durationEndTrigger;
                if (endTrigger instanceof DurationEndTrigger) {
                    durationEndTrigger = (DurationEndTrigger) endTrigger;
                } else {
                    durationEndTrigger = null;
                }
                if (durationEndTrigger != null) {
                    int i = oi.a_2.Z;
                    seconds = oi.a_2.i(durationEndTrigger.duration, DurationUnit.SECONDS);
                } else {
                    seconds = timeoutSeconds;
                }
            } while (!stateFlow.compareAndSet(expected, DelayEndTriggerUiState.copy(current, name, new Long(seconds), null, 4)));
        } else if (!(dataState instanceof WakeupScene) && !(dataState instanceof OpenAndCloseSensorScene) && !(dataState instanceof WaterLeakSensorScene)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
