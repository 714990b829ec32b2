package app.blind;

import app.device.flow.DeviceFlowStage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the resume state of a suspended emit call on the wrapped stage.
 */
public final class SharedEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceFlowStage flow;

    public SharedEmitContinuation(DeviceFlowStage deviceListRefresher, Continuation continuation) {
        super(continuation);
        this.flow = deviceListRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit this is a resume, so it reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
