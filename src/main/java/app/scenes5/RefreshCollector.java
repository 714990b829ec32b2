/*
 * Coroutine body, run with a CoroutineScope, that asks the view model's refresher to refresh and
 * then launches LoadScenesCoroutine in that same scope without waiting for it. It has no
 * suspension point, so it returns Unit on its first run.
 */
package app.scenes5;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.compose5.ScheduleHelpers;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;

public final class RefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SensorEventActionViewModel viewModel;

    public RefreshCollector(SensorEventActionViewModel sensorEventActionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sensorEventActionViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // Each start gets a new instance that keeps its scope in its own value field, so separate
        // starts never share it.
        RefreshCollector refreshCollector = new RefreshCollector(this.viewModel, continuation);
        refreshCollector.value = input;
        return refreshCollector;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((RefreshCollector) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        CoroutineScope scope = (CoroutineScope) this.value;
        SensorEventActionViewModel sensorEventActionViewModel = this.viewModel;
        // refresh() is called before the launch, so the load coroutine starts only after the
        // refresh call has returned. An exception from refresh means the load is never launched.
        sensorEventActionViewModel.refresher.refresh();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadScenesCoroutine(sensorEventActionViewModel, null));
        return Unit.INSTANCE;
    }
}
