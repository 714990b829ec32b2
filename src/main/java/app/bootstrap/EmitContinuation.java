/*
 * Continuation for DeviceFlowStage.emit. When resumed, it records the result, sets the high bit of
 * label, and calls emit again with a null value and this continuation, returning whatever emit
 * returns.
 */
package app.bootstrap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.device.flow.DeviceFlowStage;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceFlowStage stage;

    public EmitContinuation(DeviceFlowStage deviceFlowStage, Continuation continuation) {
        super(continuation);
        this.stage = deviceFlowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stage.emit(null, this);
    }
}
