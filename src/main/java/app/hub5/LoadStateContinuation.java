/*
 * Continuation that resumes RepositoryTask.execute: invokeSuspend records the resumed value, sets
 * the sign bit of label and re-enters execute with itself as the continuation that carries its
 * state.
 */
package app.hub5;

import app.cache.RepositoryTask;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class LoadStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ RepositoryTask this$0;

    public LoadStateContinuation(RepositoryTask repositoryTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = repositoryTask;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objExecute = this.this$0.execute(this);
        // A suspension marker is returned as is; a finished result of execute is passed through
        // ResultUtils.box before it goes back to the caller.
        return objExecute == CoroutineSingletons.COROUTINE_SUSPENDED ? objExecute : ResultUtils.box(objExecute);
    }
}
