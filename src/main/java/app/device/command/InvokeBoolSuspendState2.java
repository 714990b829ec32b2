/*
 * Ties a suspended toggleSetting call to the handler it runs on, so the call can be re-entered on
 * that handler when the coroutine resumes.
 */
package app.device.command;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import app.ui.compose5.ResultUtils;

/**
 * Continuation frame for DeviceCommandHandler.toggleSetting. On resumption it calls again with
 * placeholder arguments; result carries the real outcome.
 */
public final class InvokeBoolSuspendState2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceCommandHandler handler;

    public InvokeBoolSuspendState2(DeviceCommandHandler deviceCommandHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.handler = deviceCommandHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set on label lets toggleSetting see that this frame is being resumed and
        // not starting fresh.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.handler.toggleSetting(null, false, this);
        // A suspended marker is passed up as it is. A finished outcome is wrapped by
        // ResultUtils.box before it goes back to the caller.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultUtils.box(outcome);
    }
}
