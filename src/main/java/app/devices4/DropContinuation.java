/*
 * Resumption frame for MappingCollector.emit: on resume it saves the value in result and re-enters
 * emit with null and this frame.
 */
package app.devices4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow2.MappingCollector;

public final class DropContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public DropContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the callee this is a resumption, so it reuses the frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
