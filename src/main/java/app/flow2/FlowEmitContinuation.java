/*
 * Resumes MappingCollector.emit by storing the resumed value in result, setting the sign bit of
 * label and calling emit with null and this continuation, then passing emit's return straight
 * back.
 */
package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public FlowEmitContinuation(MappingCollector mappingcollector, Continuation continuation) {
        super(continuation);
        collector = mappingcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
