/*
 * Holds the resume state for a suspended runWithFlow call on an ExperimentalFeaturesUseCase. When
 * resumed, it stores the incoming value, sets label's sign bit to flag a resumption, and re-enters
 * runWithFlow with this frame as its continuation.
 */
package app.hub.probe;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.cache.ExperimentalFeaturesUseCase;
import app.ui.compose5.ResultUtils;

public final class SourceResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExperimentalFeaturesUseCase source;

    public SourceResultContinuation(ExperimentalFeaturesUseCase source, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object runWithFlow = this.source.runWithFlow(null, this);
        // Returning the suspended marker as is keeps the caller suspended. Any other value is
        // handed through ResultUtils.box first.
        if (runWithFlow == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runWithFlow;
        }
        return ResultUtils.box(runWithFlow);
    }
}
