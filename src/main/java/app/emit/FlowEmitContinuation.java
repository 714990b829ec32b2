/*
 * Keeps the suspended state of IdFilterCollector.emit: when resumed it stores the incoming result,
 * sets the top bit of label and calls emit again with itself as the continuation, carrying result
 * and label back into it.
 */
package app.emit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.device.flow.IdFilterCollector;

public final class FlowEmitContinuation extends ContinuationImpl {

    public final IdFilterCollector emitter;
    public Object result;
    public int label;

    public FlowEmitContinuation(IdFilterCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
