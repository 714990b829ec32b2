/*
 * Resumes HttpCallScope.load. It stores the value it is resumed with, then re-enters load with
 * itself as the first argument and two nulls. Whatever load returns, including the suspension
 * marker, is passed back without further wrapping.
 */
package app.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public LoaderContinuation(final HttpCallScope owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this, null, null);
    }

    public Object result;
    public int label;
    public final HttpCallScope owner;
    public ConnectionState pending;
}
