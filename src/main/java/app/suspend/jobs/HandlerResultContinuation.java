/*
 * Continuation frame for RepositoryTask.execute that stores the resume value, sets the sign bit of
 * state and re-enters execute with itself as the continuation.
 */
package app.suspend.jobs;

import app.cache.RepositoryTask;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class HandlerResultContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final RepositoryTask owner;

    public HandlerResultContinuation(RepositoryTask repositoryTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = repositoryTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the other bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        Object obj2 = this.owner.execute(this);
        // COROUTINE_SUSPENDED passes through unchanged so the caller keeps waiting, while a
        // finished value is wrapped by ResultUtils.box.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : ResultUtils.box(obj2);
    }
}
