/*
 * Continuation for DeviceFlowStage.emit: on resume it saves the value in result, sets the top bit
 * of label while keeping the low bits, and calls emit again with a null value and itself.
 */
package app.flow2;

import app.device.flow.DeviceFlowStage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceFlowStage stage;

    public FlowCollectContinuation(DeviceFlowStage deviceflowstage, Continuation continuation) {
        super(continuation);
        stage = deviceflowstage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return stage.emit(null, this);
    }
}
