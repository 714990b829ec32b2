/*
 * Continuation for resuming DeviceFlowStage.emit. It stores the resume result, sets the sign bit
 * of label to flag a resumption, and calls emit again with a null value and itself.
 */
package app.home2;

import app.device.flow.DeviceFlowStage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final DeviceFlowStage flow;

    public CollectorEmitContinuation(DeviceFlowStage flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
