/*
 * Holds the suspended state of an IdFilterCollector emit call. On resumption it stores the result,
 * sets the top bit of state and re-enters emit, passing null and this continuation.
 */
package app.dashboard.routes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;
import app.device.flow.IdFilterCollector;

public final class StateCollectContinuation extends ContinuationImpl {
    public final IdFilterCollector collector;
    public Object result;
    public int state;

    public StateCollectContinuation(IdFilterCollector idFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = idFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
