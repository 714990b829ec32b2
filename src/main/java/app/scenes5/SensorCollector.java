/*
 * Coroutine body that receives a Pair of a scene DataState and a Set, and pushes a matching
 * EventActionMapper into SensorEventActionViewModel.updateState. Open/close and water-leak scenes
 * each get their own mapper variant, UserScene and WakeupScene are accepted with no update, and
 * anything else throws IllegalStateError. It never suspends and returns Unit.
 */
package app.scenes5;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.compose5.ScheduleHelpers;

import kotlin.coroutines.Continuation;

import java.util.Set;

import scene.DataState;
import scene.OpenAndCloseSensorScene;
import scene.UserScene;
import scene.WakeupScene;
import scene.WaterLeakSensorScene;

import kotlin.jvm.functions.Function2;

import app.errors.IllegalStateError;

public final class SensorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SensorEventActionViewModel viewModel;

    public SensorCollector(SensorEventActionViewModel sensorEventActionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = sensorEventActionViewModel;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // Each start gets a new instance that holds that start's Pair in value.
        SensorCollector sensorCollector = new SensorCollector(this.viewModel, continuation);
        sensorCollector.value = input;
        return sensorCollector;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        return ((SensorCollector) create((Pair) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        Pair pair = (Pair) this.value;
        DataState dataState = (DataState) pair.getFirst();
        Set set = (Set) pair.getSecond();
        if (dataState instanceof OpenAndCloseSensorScene) {
            SensorEventActionViewModel sensorEventActionViewModel = this.viewModel;
            // Passing the view model first selects kind 0, which reads the open or close actions
            // according to the event type.
            sensorEventActionViewModel.updateState(new EventActionMapper(sensorEventActionViewModel, dataState, set));
        } else if (dataState instanceof WaterLeakSensorScene) {
            SensorEventActionViewModel sensorEventActionViewModel = this.viewModel;
            // Passing the DataState first selects kind 1, the water-leak groups.
            sensorEventActionViewModel.updateState(new EventActionMapper(dataState, sensorEventActionViewModel, set));
        } else if (!(dataState instanceof UserScene) && !(dataState instanceof WakeupScene)) {
            throw new IllegalStateError(0);
        }
        return Unit.INSTANCE;
    }
}
