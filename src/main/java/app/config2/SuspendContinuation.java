/*
 * Continuation for a suspended fetchSystemConfig call on owner. On resume it stores the result,
 * sets the sign bit of label and reenters fetchSystemConfig, passing itself.
 */
package app.config2;

import app.core2.TaggedHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TaggedHolder owner;

    public SuspendContinuation(TaggedHolder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSystemConfig(this);
    }
}
