/*
 * Suspend lambda that receives the device's push settings and copies the flag for the view model's
 * eventType into pushEnabledState. Each invoke builds a fresh instance holding the settings in L$0
 * and runs the body right away; the body never suspends, so invoke returns Unit.
 */
package app.dashboard.control;

import app.ui.compose5.ProductTypeScreenKt;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.data.model.dto.push.DevicePushSettings;
import app.errors.IllegalStateError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PushActiveStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SensorActionConfigViewModel this$0;

    public PushActiveStateLambda(SensorActionConfigViewModel sensorActionConfigViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sensorActionConfigViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PushActiveStateLambda lambda = new PushActiveStateLambda(this.this$0, continuation);
        lambda.L$0 = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be DevicePushSettings or null; any other type fails on this
        // cast.
        PushActiveStateLambda lambda = (PushActiveStateLambda) create((DevicePushSettings) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        // May be null; each branch below then passes a null Boolean to unboxOrFalse instead of
        // calling a getter.
        DevicePushSettings devicePushSettings = (DevicePushSettings) this.L$0;
        SensorActionConfigViewModel sensorActionConfigViewModel = this.this$0;
        MutableStateFlow state = sensorActionConfigViewModel.pushEnabledState;
        boolean z;
        // Picks the push flag that matches the sensor event being configured.
        switch (sensorActionConfigViewModel.eventType) {
            case Open:
                z = ProductTypeScreenKt.unboxOrFalse(devicePushSettings != null ? Boolean.valueOf(devicePushSettings.isOpenPushActive()) : null);
                break;
            case Close:
                z = ProductTypeScreenKt.unboxOrFalse(devicePushSettings != null ? Boolean.valueOf(devicePushSettings.isClosePushActive()) : null);
                break;
            case WaterLeak:
                z = ProductTypeScreenKt.unboxOrFalse(devicePushSettings != null ? Boolean.valueOf(devicePushSettings.isWaterleakPushActive()) : null);
                break;
            default:
                throw new IllegalStateError(0);
        }
        Boolean valueOf2 = Boolean.valueOf(z);
        // Written on every call, even when the value is unchanged; for example, a Close event with
        // isClosePushActive true sets the state to true.
        state.setValue(valueOf2);
        return Unit.INSTANCE;
    }
}
