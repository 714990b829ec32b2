/*
 * Resumption frame for IdFilterCollector.emit: it keeps the resumed value in result and calls emit
 * again with null and this frame.
 */
package app.matter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.device.flow.IdFilterCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IdFilterCollector owner;

    public EmitContinuation(IdFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks resumption, so emit reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
