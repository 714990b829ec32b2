/*
 * Holds the suspended state of a MappingCollector emit call: label and result record where emit
 * stopped and what it resumed with, and resuming re-enters emit with this frame.
 */
package app.device.command;

import app.flow2.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateMachine extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public EmitStateMachine(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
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
