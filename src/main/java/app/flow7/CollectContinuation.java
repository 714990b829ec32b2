/*
 * Resume object for MutableStateFlowImpl.collect that keeps the resumed result and label, and when
 * resumed calls collect again with a null first argument and itself as the continuation.
 */
package app.flow7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation used by MutableStateFlowImpl.collect
public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MutableStateFlowImpl owner;

    public CollectContinuation(MutableStateFlowImpl mutableStateFlowImpl, Continuation continuation) {
        super(continuation);
        this.owner = mutableStateFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, and the lower bits are left as they were.
        this.label |= Integer.MIN_VALUE;
        MutableStateFlowImpl mutableStateFlowImpl = this.owner;
        mutableStateFlowImpl.collect(null, this);
        // Suspension is reported to the caller whatever collect returns.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
