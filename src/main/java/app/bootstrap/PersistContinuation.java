/*
 * Continuation for BaseFeatureTask.persist. On resumption it saves the result, flags label with
 * its high bit, and calls persist again with two null arguments. A COROUTINE_SUSPENDED marker is
 * passed back untouched. Any other value is wrapped by ResultUtils.box before being returned.
 */
package app.bootstrap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.feature.BaseFeatureTask;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.compose5.ResultUtils;

public final class PersistContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BaseFeatureTask task;

    public PersistContinuation(BaseFeatureTask baseFeatureTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.task = baseFeatureTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object p = this.task.persist(null, null, this);
        return p == CoroutineSingletons.COROUTINE_SUSPENDED ? p : ResultUtils.box(p);
    }
}
