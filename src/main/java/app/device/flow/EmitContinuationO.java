/*
 * Continuation for IdFilterCollector.emit; on resume it stores the result and calls emit again
 * with itself.
 */
package app.device.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationO extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final IdFilterCollector owner;

    public EmitContinuationO(IdFilterCollector idFilterCollector, Continuation continuation) {
        super(continuation);
        this.owner = idFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so a state of 1 becomes Integer.MIN_VALUE + 1 and the low bits
        // are unchanged.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
