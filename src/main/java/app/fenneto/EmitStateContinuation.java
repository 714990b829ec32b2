/*
 * Continuation for a DeviceFlowStage.emit call that suspended. When resumed, it keeps the incoming
 * value in result, ORs Integer.MIN_VALUE into state so the label carries a resume flag, and
 * re-enters emit with this object.
 */
package app.fenneto;

import app.device.flow.DeviceFlowStage;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateContinuation extends ContinuationImpl {
    public final DeviceFlowStage collector;

    public Object result;
    public int state;

    public EmitStateContinuation(DeviceFlowStage deviceFlowStage, Continuation continuation) {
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
