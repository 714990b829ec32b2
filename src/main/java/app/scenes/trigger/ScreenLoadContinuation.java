/*
 * Suspend lambda that, run in a CoroutineScope, starts a CollectDeviceListJob and a
 * CheckLocationStateJob for one SunsetTriggerViewModel. It completes right away without waiting
 * for either job.
 */
package app.scenes.trigger;

import app.ui.compose5.ScheduleHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts the view model's two loading jobs in the coroutine's scope.
 */
public final class ScreenLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend reads it back as the scope for both
     * launches.
     */
    public Object result;
    public final SunsetTriggerViewModel viewModel;

    public ScreenLoadContinuation(SunsetTriggerViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScreenLoadContinuation v6 = new ScreenLoadContinuation(viewModel, continuation);
        v6.result = obj;
        return v6;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke builds a fresh instance bound to the given scope and runs its body with
        // Unit. One lambda object can therefore start several times without instances sharing
        // result.
        ScreenLoadContinuation v6 = (ScreenLoadContinuation) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        v6.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScheduleHelpers.throwIfFailure(obj);
        CoroutineScope coroutineScope1 = (CoroutineScope) result;
        SunsetTriggerViewModel sunsetTriggerViewModel1 = viewModel;
        // Both jobs launch in the same scope with CoroutineStart.DEFAULT, so they run side by side
        // and neither is awaited. Because they are children of that scope, cancelling the scope
        // cancels both.
        BuildersKt.launch(coroutineScope1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectDeviceListJob(sunsetTriggerViewModel1, null));
        SunsetTriggerViewModel sunsetTriggerViewModel2 = viewModel;
        BuildersKt.launch(coroutineScope1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckLocationStateJob(sunsetTriggerViewModel2, null));
        return Unit.INSTANCE;
    }
}
