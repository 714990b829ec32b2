/*
 * Continuation for a suspended EmitFlow.emit call: resuming it saves the incoming result, flags
 * label and calls emit once more with this object.
 */
package app.flow5;

import app.dispatch4.EmitFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitFlow collector;

    public StateEmitContinuation(EmitFlow collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns is handed straight back to the code that resumed this
        // continuation.
        return this.collector.emit(null, this);
    }
}
