/*
 * Suspension state for DeviceFlowStage.emit. It keeps the value it is resumed with and re-enters
 * emit with itself, so the suspended emit finishes its work.
 */
package app.fenneto;

import app.device.flow.DeviceFlowStage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public final DeviceFlowStage collector;
    public int label;
    public Object result;

    public StateEmitContinuation(DeviceFlowStage deviceFlowStage, Continuation continuation) {
        super(continuation);
        this.collector = deviceFlowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets emit recognise this as a resumed continuation and reuse it.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
