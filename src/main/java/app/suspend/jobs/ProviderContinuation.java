/*
 * Continuation frame for GetEnabledSensorActivityActionsUseCase.getDevicesAndScenes. On resume it
 * saves the value, flags itself with the sign bit of state and calls that method again with
 * itself.
 */
package app.suspend.jobs;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import sensor.actions.GetEnabledSensorActivityActionsUseCase;
import app.ui.compose5.ResultUtils;

public final class ProviderContinuation extends ContinuationImpl {
    /**
     * Latest value this frame was resumed with, kept for the owner to read when it re-enters.
     */
    public Object result;
    public int state;
    public final GetEnabledSensorActivityActionsUseCase owner;

    public ProviderContinuation(GetEnabledSensorActivityActionsUseCase getEnabledSensorActivityActionsUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = getEnabledSensorActivityActionsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object obj2 = this.owner.getDevicesAndScenes(this);
        // The suspension marker is returned as it is, while a completed result goes through
        // ResultUtils.box first.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : ResultUtils.box(obj2);
    }
}
