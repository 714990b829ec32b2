package app.actions;

import app.device.nav.DeviceScreenArgs;
import app.ui.compose5.ScheduleHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that leaves the target's device screen (its nav controller pops the back stack): the
 * light control has no device to show.
 */
public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceScreenArgs target;

    public RefreshSuspendLambda(DeviceScreenArgs target, Continuation completion) {
        // The 2 matches invoke's two parameters.
        super(2, completion);
        this.target = target;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new RefreshSuspendLambda(this.target, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each invoke builds a new instance and starts it with Unit.INSTANCE as its result.
        return ((RefreshSuspendLambda)this.create((CoroutineScope)o, (Continuation)o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the refresh only runs on success.
        ScheduleHelpers.throwIfFailure(result);
        this.target.deviceInfo.popBackStack();
        return Unit.INSTANCE;
    }
}
