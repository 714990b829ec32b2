package app.actions;

import app.device.nav.DeviceScreenArgs;
import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_core.model.ResourceStatus;

import lightcontrol.state.LightControlState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that leaves the target's device screen (its nav controller pops the back stack) once
 * saving has succeeded.
 */
public final class SuccessRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LightControlState state;
    public final DeviceScreenArgs target;

    public SuccessRefreshLambda(LightControlState state, DeviceScreenArgs target, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.target = target;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new SuccessRefreshLambda(this.state, this.target, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SuccessRefreshLambda)this.create((CoroutineScope)o, (Continuation)o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        // saveState is read at the moment this resumes, not when the lambda was created.
        ResourceStatus saveState = this.state.saveState;
        // Only a Success status leaves the screen; any other status, or null, stays on it.
        if (saveState instanceof ResourceStatus.Success) {
            this.target.deviceInfo.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
