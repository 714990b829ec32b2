/*
 * Resumes the suspended execute of the EditSceneActionHandler. Each resume records the incoming
 * result, sets the label's sign bit and calls execute again with only this continuation. A
 * finished value is boxed with ResultUtils, and the suspended marker is returned unchanged.
 */
package app.continuations;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

/**
 * Continuation for EditSceneActionHandler.execute that wraps a finished value in a result.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public SuspendContinuation(EditSceneActionHandler delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    public Object result;
    public int label;
    public final EditSceneActionHandler delegate;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call; the low bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        Object coroutineResult = delegate.execute(this);
        if (coroutineResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
            coroutineResult = ResultUtils.box(coroutineResult);
        }
        return coroutineResult;
    }
}
