package app.blind;

import app.device.flow.DeviceFlowStage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedStateEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DeviceFlowStage flow;

    public SharedStateEmitContinuation(DeviceFlowStage groupAddCoroutine, Continuation continuation) {
        super(continuation);
        this.flow = groupAddCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
