/*
 * Suspend lambda that applies a loaded pair of a motion sensor and a list to
 * MotionSensorConnectViewModel. It first records the sensor as the selected device. Then it either
 * passes the sensor and list to onSensorLoaded or, when the sensor is null, logs an error and
 * emits HubListEffect. Each invoke builds a fresh instance through create, so one call's input is
 * never seen by another.
 */
package app.dashboard3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.compose5.ResultUtils;

import kotlin.jvm.functions.Function2;

import java.util.List;

import app.device.model.MotionSensor;

import app.dashboard.sensor.HubListEffect;
import timber.log.Timber;

public final class MotionSensorLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final MotionSensorConnectViewModel viewModel;

    public MotionSensorLoadLambda(MotionSensorConnectViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MotionSensorLoadLambda lambda = new MotionSensorLoadLambda(viewModel, continuation);
        lambda.input = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Pair cast fails for any other first argument.
        return ((MotionSensorLoadLambda) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        Pair pair = (Pair) input;
        MotionSensor sensor = (MotionSensor) pair.getFirst();
        MotionSensorConnectViewModel viewModel = this.viewModel;
        // Runs before the null check, so a missing sensor is passed to setSelectedDevice as null
        // as well.
        viewModel.setSelectedDevice(sensor);
        Unit unit = Unit.INSTANCE;
        if (sensor == null) {
            Timber.Forest.e("Motion sensor not found. Going Back.");
            viewModel.emitEffect(HubListEffect.INSTANCE);
            return unit;
        }
        viewModel.onSensorLoaded(sensor, (List) pair.getSecond());
        return unit;
    }
}
