/*
 * Resumption frame for MappingCollector.emit: it stores the resumed value in result, then calls
 * emit again with null and this frame.
 */
package app.devices4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow2.MappingCollector;

public final class FilterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public FilterContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks resumption so the callee reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
