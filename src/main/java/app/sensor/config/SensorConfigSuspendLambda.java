/*
 * Coroutine body that passes the scope it runs in to SensorViewModel.launchCollectors. create
 * copies the lambda for a new continuation and stores the scope argument in data. invoke builds
 * that copy and runs its body with Unit. invokeSuspend rethrows a failed resume result before
 * launching.
 */
package app.sensor.config;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.compose5.ScheduleHelpers;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SensorConfigSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so it must hold the scope
     * given to create.
     */
    public Object data;
    public final SensorViewModel viewModel;

    public SensorConfigSuspendLambda(SensorViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SensorConfigSuspendLambda sensorConfigSuspendLambda = new SensorConfigSuspendLambda(this.viewModel, continuation);
        sensorConfigSuspendLambda.data = obj;
        return sensorConfigSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SensorConfigSuspendLambda sensorConfigSuspendLambda = (SensorConfigSuspendLambda) create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit directly rather than forwarding the
        // body's result.
        sensorConfigSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.data;
        this.viewModel.launchCollectors(coroutineScope);
        return Unit.INSTANCE;
    }
}
