/*
 * A suspend lambda that starts the SensorStateViewModel's collectors in the coroutine scope it is
 * launched with. create stores the incoming scope on a new instance, and invoke builds and
 * immediately runs that instance. invokeSuspend then passes the stored scope to launchCollectors
 * in one step that does not suspend.
 */
package app.sensor.config2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.ui.compose5.ScheduleHelpers;

import kotlinx.coroutines.CoroutineScope;

public final class ApplyConfigCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SensorStateViewModel viewModel;
    /**
     * Left null by the constructor and filled only by create; invokeSuspend reads it as the scope
     * it hands to launchCollectors.
     */
    public Object scope;

    public ApplyConfigCoroutine(SensorStateViewModel sensorStateViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sensorStateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SensorStateViewModel sensorStateViewModel = this.viewModel;
        ApplyConfigCoroutine applyConfigCoroutine = new ApplyConfigCoroutine(sensorStateViewModel, continuation);
        applyConfigCoroutine.scope = obj;
        return applyConfigCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException; the
        // returned value of invokeSuspend is ignored.
        ApplyConfigCoroutine applyConfigCoroutine = (ApplyConfigCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyConfigCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result is rethrown before the view model is touched.
        ScheduleHelpers.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SensorStateViewModel sensorStateViewModel = this.viewModel;
        // The view model receives the launching scope itself, not a new one.
        sensorStateViewModel.launchCollectors(coroutineScope);
        return Unit.INSTANCE;
    }
}
