/*
 * Resumes the suspended load of the EditScenesLoader. Each resume records the incoming result,
 * sets the label's sign bit and calls load again with only this continuation. If load finishes
 * rather than suspends, its value is boxed with ResultUtils before it is returned.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

/**
 * Continuation for EditScenesLoader.load that wraps a finished value in a result.
 */
public final class StepContinuation extends ContinuationImpl {
    public StepContinuation(EditScenesLoader delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    public Object result;
    public int label;
    public final EditScenesLoader delegate;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call; the low bits still hold the step number.
        this.label |= Integer.MIN_VALUE;
        Object coroutineResult = delegate.load(this);
        if (coroutineResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
            coroutineResult = ResultUtils.box(coroutineResult);
        }
        return coroutineResult;
    }
}
