/*
 * Holds the suspended state of an IdFilterCollector emit call: label and result record where emit
 * stopped and what it resumed with, and resuming re-enters emit with this frame.
 */
package app.device.command;

import app.device.flow.IdFilterCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFlowSuspendState extends ContinuationImpl {
    public int label;
    public Object result;
    public final IdFilterCollector collector;

    public EmitFlowSuspendState(IdFilterCollector idFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = idFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets emit, when handed this frame, tell a resumption from
        // a first call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
