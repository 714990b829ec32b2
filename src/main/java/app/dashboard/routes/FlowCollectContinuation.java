/*
 * Holds the suspended state of a DeviceFlowStage emit call. On resumption it stores the result,
 * sets the top bit of state and re-enters emit, passing null and this continuation.
 */
package app.dashboard.routes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import app.device.flow.DeviceFlowStage;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final DeviceFlowStage collector;
    public Object result;
    public int state;

    public FlowCollectContinuation(DeviceFlowStage deviceFlowStage, Continuation continuation) {
        super(continuation);
        this.collector = deviceFlowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
