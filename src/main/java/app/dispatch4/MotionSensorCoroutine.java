/*
 * Coroutine body run once for each motion sensor value it receives, with the sensor as its
 * argument. invoke makes a fresh copy through create, which stores the argument in sensor, then
 * runs invokeSuspend directly. The body has no suspension point and always finishes with Unit. A
 * present sensor updates the view model's state, and a null one sends the screen back.
 */
package app.dispatch4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


import app.device.model.MotionSensor;

import app.scenes4.UiLambda;

import kotlin.ResultKt;


import timber.log.Timber;



public final class MotionSensorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope sensorManager;
    /**
     * Set by create before invokeSuspend reads it; null means no device was found.
     */
    public Object sensor;
    public final MotionSensorScheduleViewModel viewModel;

    public MotionSensorCoroutine(CoroutineScope coroutineScope, MotionSensorScheduleViewModel motionSensorScheduleViewModel, Continuation continuation) {
        super(2, continuation);
        this.sensorManager = coroutineScope;
        this.viewModel = motionSensorScheduleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MotionSensorCoroutine coroutine = new MotionSensorCoroutine(this.sensorManager, this.viewModel, continuation);
        coroutine.sensor = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MotionSensorCoroutine motionSensorCoroutine = (MotionSensorCoroutine) create((MotionSensor) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        motionSensorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MotionSensor motionSensor = (MotionSensor) this.sensor;
        if (motionSensor != null) {
            this.viewModel.getClass();
            // Only the first sensor seen sets lastSchedule, and later values leave the stored mode
            // in place: modes A then B keep A.
            if (this.viewModel.lastSchedule == null) {
                this.viewModel.lastSchedule = motionSensor.getMode();
            }
            this.viewModel.updateState(new UiLambda(2, motionSensor, this.viewModel));
        } else {
            Timber.d("Couldn't find motion sensor device. Navigating back!");
            this.viewModel.emitEffect(BackNavigation.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
