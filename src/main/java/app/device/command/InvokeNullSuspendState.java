/*
 * Ties a suspended updateDevices call to its handler; on resumption it re-enters updateDevices on
 * that handler with this frame as the continuation.
 */
package app.device.command;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import app.ui.compose5.ResultUtils;

/**
 * Continuation frame for DeviceCommandHandler.updateDevices. On resumption both value arguments
 * are placeholders; result carries the outcome.
 */
public final class InvokeNullSuspendState extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceCommandHandler handler;

    public InvokeNullSuspendState(DeviceCommandHandler deviceCommandHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.handler = deviceCommandHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set on label lets updateDevices recognise this frame as a resumption and
        // not a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.handler.updateDevices(null, null, this);
        // A suspended marker is passed up unchanged. A finished outcome is wrapped by
        // ResultUtils.box before it is returned.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultUtils.box(outcome);
    }
}
