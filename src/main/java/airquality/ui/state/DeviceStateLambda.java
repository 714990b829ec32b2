/*
 * A suspend block that handles one EnvironmentSensor value for a SensorDetailViewModel. Create
 * makes a copy of the block holding the value, invoke runs that copy at once, and invokeSuspend
 * either sends the empty-content event or updates the screen state and the selected sensor. The
 * block runs to the end without suspending.
 */
package airquality.ui.state;

import app.device.model.EnvironmentSensor;
import app.home2.SceneActionHandler;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeviceStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SensorDetailViewModel owner;

    public DeviceStateLambda(SensorDetailViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Value is set only here, so invokeSuspend depends on create having run first.
        DeviceStateLambda lambda = new DeviceStateLambda(owner, completion);
        lambda.value = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DeviceStateLambda) create((EnvironmentSensor) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through throwIfFailure before any state is read or changed.
        ScheduleHelpers.throwIfFailure(result);
        EnvironmentSensor sensor = (EnvironmentSensor) value;
        Unit unit = Unit.INSTANCE;
        SensorDetailViewModel owner = this.owner;
        // No sensor: show the empty state instead of the details
        if (sensor == null) {
            owner.sendEvent(EmptyContentHolder.instance);
            return unit;
        }
        // Order matters here: currentState() on the next line is read only after updateState has
        // been called with this sensor.
        owner.updateState(new SceneActionHandler(11, owner, sensor));
        owner.setSelectedSensor(ReadingExplanationsKt.latestReadings(sensor, owner.currentState()));
        return unit;
    }
}
