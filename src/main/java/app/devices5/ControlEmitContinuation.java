/*
 * Keeps the state of a suspended DeviceGroupTransform.emit call; when resumed it saves the value
 * in result, flags label and calls emit again with itself as the continuation.
 */
package app.devices5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControlEmitContinuation extends ContinuationImpl {

    public Object result;

    public final DeviceGroupTransform collector;

    public int label;

    public ControlEmitContinuation(DeviceGroupTransform deviceGroupTransform, Continuation continuation) {
        super(continuation);
        this.collector = deviceGroupTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is set, so a label of 1 becomes 0x80000001 while the low 31 bits keep
        // their value.
        label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
