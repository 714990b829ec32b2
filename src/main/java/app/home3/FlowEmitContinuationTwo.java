/*
 * Resumption frame for MappingCollector.emit, with the same shape as FlowEmitContinuation. The
 * resume value is stored, label gets its top bit and emit is re-entered unboxed.
 */
package app.home3;

import app.flow2.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationTwo extends ContinuationImpl {
    public final MappingCollector collector;
    public int label;
    public Object result;

    public FlowEmitContinuationTwo(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
