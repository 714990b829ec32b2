/*
 * Suspension frame for ResourceStatusCollector2.collectStatus. It saves the result and label and
 * re-enters that method when resumed.
 */
package app.devices.edit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public ResourceStatusCollector2 L$0;
    public Object result;
    public int label;
    public final ResourceStatusCollector2 this$0;

    public SuspendCallContinuation(ResourceStatusCollector2 resourceStatusCollector2, Continuation continuation) {
        super(continuation);
        this.this$0 = resourceStatusCollector2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // The method's return value, including a suspension marker, goes straight back to the
        // caller.
        return this.this$0.collectStatus(null, this);
    }
}
