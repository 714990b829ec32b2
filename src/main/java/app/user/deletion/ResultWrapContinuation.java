/*
 * Resumes DeleteCurrentUser.execute and wraps what it returns. A suspension marker passes straight
 * through, and any other outcome goes through ResultUtils.box before being returned.
 */
package app.user.deletion;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class ResultWrapContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;

    public final DeleteCurrentUser source;

    public ResultWrapContinuation(DeleteCurrentUser source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        Object outcome = source.execute(this);

        // The marker is returned by identity, because boxing it would make the caller see a
        // finished value instead of a suspension.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }

        return ResultUtils.box(outcome);
    }
}
