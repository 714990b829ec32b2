/*
 * Suspend lambda that stores a result of loading push settings in the view model's
 * pushSettingsState. invoke unboxes the incoming result, boxes it again for create, then runs the
 * body at once; the body never suspends. A failed result leaves the state unchanged, and a
 * successful null value becomes an empty settings object.
 */
package app.dashboard.control;

import app.ui.compose5.ResultUtils;
import app.ui.compose5.ScheduleHelpers;
import com.selravik.system2.data.model.dto.push.DevicePushSettings;
import kotlin.Result.Failure;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PushSettingsUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final SensorActionConfigViewModel this$0;

    public PushSettingsUpdateLambda(SensorActionConfigViewModel sensorActionConfigViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sensorActionConfigViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PushSettingsUpdateLambda lambda = new PushSettingsUpdateLambda(this.this$0, continuation);
        lambda.L$0 = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing and boxing again makes sure L$0 holds the boxed Result form that invokeSuspend
        // later unboxes.
        Object value = ResultUtils.unbox(obj);
        Continuation continuation = (Continuation) obj2;
        PushSettingsUpdateLambda lambda = (PushSettingsUpdateLambda) create(ResultUtils.box(value), continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        Object obj2 = ResultUtils.unbox(this.L$0);
        // On failure the previous pushSettingsState value stays in place and no error is raised
        // here.
        if (!(obj2 instanceof Failure)) {
            MutableStateFlow state = this.this$0.pushSettingsState;
            // The failure check above makes this condition always false here, so the cast always
            // applies to the success value.
            DevicePushSettings devicePushSettings = (DevicePushSettings) (obj2 instanceof Failure ? null : obj2);
            if (devicePushSettings == null) {
                // A DevicePushSettings built from an empty list replaces a null value, so this
                // path never writes null into pushSettingsState.
                devicePushSettings = new DevicePushSettings(EmptyList.INSTANCE);
            }
            state.setValue(devicePushSettings);
        }
        return Unit.INSTANCE;
    }
}
