/*
 * Resumption frame for MappingCollector.emit. It returns emit's outcome directly, with no boxing,
 * after storing the resume value and flagging label.
 */
package app.home3;

import app.flow2.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public int label;
    public Object result;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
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
