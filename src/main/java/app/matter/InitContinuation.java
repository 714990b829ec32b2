/*
 * Suspension frame for the static ThreadCredentialsRepository.fetchCredentials: on resume it
 * stores the value, flags resumption and calls fetchCredentials again with itself.
 */
package app.matter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public InitContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ThreadCredentialsRepository.fetchCredentials(null, this);
    }
}
