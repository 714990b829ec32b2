/*
 * Resumption frame for RepositoryTask.execute. When a suspended call resumes, it stores the resume
 * value, flags itself in label and calls execute again with itself as the continuation.
 */
package app.cache;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class HolderContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RepositoryTask task;

    public HolderContinuation(RepositoryTask repositoryTask, ContinuationImpl continuation) {
        super(continuation);
        this.task = repositoryTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.task.execute(this);
        // COROUTINE_SUSPENDED is handed back unchanged so the caller keeps waiting. Any finished
        // outcome goes through ResultUtils.box first.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultUtils.box(outcome);
    }
}
