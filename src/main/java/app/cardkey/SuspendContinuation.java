/*
 * Resumes a suspended call to ExperimentalFeaturesUseCase.collectFeatures. It stores the resumed
 * value in result, marks resultState, and calls collectFeatures again with this object as its
 * continuation.
 */
package app.cardkey;

import app.cache.ExperimentalFeaturesUseCase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import app.ui.compose5.ResultUtils;

/**
 * Continuation that resumes {@link ExperimentalFeaturesUseCase#collectFeatures}
 * and wraps a non-suspended outcome in a {@link Result}.
 */
public final class SuspendContinuation extends ContinuationImpl {

    public Object result;

    public final ExperimentalFeaturesUseCase owner;

    public int resultState;

    public SuspendContinuation(ExperimentalFeaturesUseCase owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is set here; the lower bits of resultState keep their current values.
        this.resultState |= Integer.MIN_VALUE;
        Object resume = owner.collectFeatures(this);

        // The suspension marker is passed up untouched so the caller suspends as well; only a
        // finished value goes through ResultUtils.box.
        if (resume == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resume;
        }

        return ResultUtils.box(resume);

    }
}
