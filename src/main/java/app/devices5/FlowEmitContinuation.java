/*
 * Continuation for a suspending emit on a TransformCollector: on resumption it saves the incoming
 * value in result, flags label and calls emit again with itself.
 */
package app.devices5;

import app.flow3.TransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector this$0;

    public FlowEmitContinuation(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this$0 = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks label so the re-entered emit can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
