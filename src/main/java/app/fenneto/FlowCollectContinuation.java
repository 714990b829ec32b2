/*
 * Suspension state for IdFilterCollector.emit. On resume it stores the result and hands itself
 * back to emit, so the suspended call picks up where it left off.
 */
package app.fenneto;

import app.device.flow.IdFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final IdFilterCollector collector;
    public int label;
    public Object result;

    public FlowCollectContinuation(IdFilterCollector idFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = idFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so emit reuses this object instead of creating a
        // new one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
