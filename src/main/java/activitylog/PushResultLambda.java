/*
 * Suspend lambda that turns a boxed Result into a state update on PushSettingsPresenter, used here
 * as a ScreenController. invoke unboxes the incoming value and reboxes it through create into a
 * fresh instance's result field. It then runs invokeSuspend at once and returns Unit whatever
 * invokeSuspend returns. On the success branch, the SensorActionResult goes to updateState inside
 * StateUpdateLambda with the constant 15. On the failure branch, updateState receives
 * ReducerFunction with the constant 21.
 */
package activitylog;

import app.ui.compose5.ResultUtils;
import app.devices.selection2.StateUpdateLambda;
import app.domain.onboarding.ReducerFunction;
import app.ui.compose5.ScheduleHelpers;
import presentation.ScreenController;
import sensor.actions.SensorActionResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PushResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final PushSettingsPresenter presenter;

    public PushResultLambda(PushSettingsPresenter pushSettingsPresenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = pushSettingsPresenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PushResultLambda pushResultLambda = new PushResultLambda(this.presenter, continuation);
        pushResultLambda.result = obj;
        return pushResultLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = ResultUtils.unbox(obj);
        Continuation continuation = (Continuation) obj2;
        // Going through create gives each call its own instance, so the receiver's result field is
        // never overwritten.
        PushResultLambda pushResultLambda = (PushResultLambda) create(ResultUtils.box(obj3), continuation);
        Unit unit = Unit.INSTANCE;
        pushResultLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(obj);
        Object obj2 = ResultUtils.unbox(this.result);
        Throwable error = ResultUtils.exceptionOrNull(obj2);
        ScreenController controller = this.presenter;
        // A null from exceptionOrNull selects the success branch. The value is then cast to
        // SensorActionResult, so any other type throws ClassCastException.
        if (error == null) {
            SensorActionResult result = (SensorActionResult) obj2;
            controller.updateState(new StateUpdateLambda(result, 15));
        } else {
            controller.updateState(new ReducerFunction(21));
        }
        return Unit.INSTANCE;
    }
}
