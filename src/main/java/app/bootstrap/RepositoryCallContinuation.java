/*
 * Continuation for the static BaseFeatureTask.callRepository. On resumption it keeps the result,
 * sets the high bit of label, and calls callRepository again with the task, a null argument and
 * itself. If the call reports COROUTINE_SUSPENDED, that marker is returned as is. Otherwise the
 * value is boxed through ResultUtils.box.
 */
package app.bootstrap;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.feature.BaseFeatureTask;
import app.ui.compose5.ResultUtils;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BaseFeatureTask task;

    public RepositoryCallContinuation(BaseFeatureTask baseFeatureTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.task = baseFeatureTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object c = BaseFeatureTask.callRepository(this.task, null, this);
        return c == CoroutineSingletons.COROUTINE_SUSPENDED ? c : ResultUtils.box(c);
    }
}
