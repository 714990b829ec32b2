/*
 * Holds the result and resume flag for a suspended MappingCollector.emit call, and re-enters that
 * call when resumed.
 */
package app.devices.edit;

import app.flow2.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DevicesFlowContinuation extends ContinuationImpl {
    public final MappingCollector collector;
    public Object result;
    public int resumeMode;

    public DevicesFlowContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit while leaving the lower bits intact, then calls emit again with a
        // null value and this same object as the continuation.
        this.resumeMode |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
