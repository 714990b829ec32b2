/*
 * Coroutine body run when the screen starts: it builds an EstimateStateUpdater with the argument
 * 21 and passes it to the view model's updateState. invoke ignores the scope beyond the cast,
 * makes a fresh instance and runs the body at once without suspending.
 */
package app.dashboard.control;

import app.ui.compose5.ScheduleHelpers;
import energy.estimate.EstimateStateUpdater;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SensorActionConfigViewModel $viewModel;

    public ScreenInitLambda(SensorActionConfigViewModel sensorActionConfigViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = sensorActionConfigViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenInitLambda(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScreenInitLambda lambda = (ScreenInitLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // The updater is built again on each run and goes straight to updateState; nothing else
        // keeps a reference to it.
        EstimateStateUpdater updater = new EstimateStateUpdater(21);
        this.$viewModel.updateState(updater);
        return Unit.INSTANCE;
    }
}
