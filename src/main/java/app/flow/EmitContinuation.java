/*
 * Keeps the suspended state of DeviceFlowStage.emit between resumptions. On resume it stores the
 * result, sets the sign bit of label, and calls emit again with null and itself as the
 * continuation.
 */
package app.flow;

import app.device.flow.DeviceFlowStage;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceFlowStage this$0;

    public EmitContinuation(DeviceFlowStage deviceFlowStage, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = deviceFlowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
