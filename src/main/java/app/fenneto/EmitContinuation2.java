/*
 * Resume holder for a suspended DeviceFlowStage.emit call. invokeSuspend saves the value it is
 * resumed with, sets the sign bit of state as a resume flag, and calls emit again, passing itself
 * as the continuation.
 */
package app.fenneto;

import app.device.flow.DeviceFlowStage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    public final DeviceFlowStage collector;

    public Object result;
    public int state;

    public EmitContinuation2(DeviceFlowStage deviceFlowStage, Continuation continuation) {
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
