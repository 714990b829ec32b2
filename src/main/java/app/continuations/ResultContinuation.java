/*
 * Resumes the suspended track call of the AnalyticsTracker. It saves the result, marks the label
 * and re-enters track with a null first argument and this continuation. A finished value is boxed
 * by ResultUtils, and the suspended marker passes through.
 */
package app.continuations;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

/**
 * Continuation for AnalyticsTracker.track that wraps a finished value in a result.
 */
public final class ResultContinuation extends ContinuationImpl {
    public ResultContinuation(AnalyticsTracker delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    public Object result;
    public int label;
    public final AnalyticsTracker delegate;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed call, as Kotlin coroutines do; the lower bits keep the step
        // number.
        this.label |= Integer.MIN_VALUE;
        Object coroutineResult = delegate.track(null, this);
        if (coroutineResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
            coroutineResult = ResultUtils.box(coroutineResult);
        }
        return coroutineResult;
    }
}
