package app.dashboard.speakers;

import app.flow3.TransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {

    public Object result;
    public final TransformCollector flow;
    public int label;

    public FlowEmitContinuation(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.flow = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label and keeps its lower bits, then re-enters emit with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
