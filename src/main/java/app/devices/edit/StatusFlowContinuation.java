/*
 * Stores the result and resume flag for a suspended MappingCollector.emit call that it re-enters
 * on resumption.
 */
package app.devices.edit;

import app.flow2.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusFlowContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int resumeMode;

    public StatusFlowContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit without clearing lower bits, then hands this object back to emit
        // together with a null value.
        this.resumeMode |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
