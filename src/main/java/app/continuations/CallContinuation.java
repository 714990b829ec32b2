/*
 * Resumes the suspended handleClickPattern call of the delegate. Each resume stores the incoming
 * result, marks the label and re-enters handleClickPattern with this continuation. A value that
 * comes back finished is boxed with ResultUtils; the suspended marker is returned as it is.
 */
package app.continuations;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

/**
 * Continuation for SceneClickTriggerHandler.handleClickPattern that wraps a finished value in a result.
 */
public final class CallContinuation extends ContinuationImpl {
    public CallContinuation(SceneClickTriggerHandler delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    public Object result;
    public int label;
    public final SceneClickTriggerHandler delegate;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, a Kotlin coroutine convention;
        // the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        // Null is passed for each regular argument, and this continuation goes last.
        Object coroutineResult = delegate.handleClickPattern(null, null, null, this);
        if (coroutineResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
            coroutineResult = ResultUtils.box(coroutineResult);
        }
        return coroutineResult;
    }
}
