/*
 * Resumption frame for MappingCollector.emit: invokeSuspend keeps the resumed value and re-enters
 * emit with null and this frame as the continuation.
 */
package app.devices4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow2.MappingCollector;

public final class MapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector owner;

    public MapContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumption, so emit keeps using this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
