/*
 * Resumption frame for ExperimentalFeaturesUseCase.saveFeatures. It keeps the resume value in
 * result and re-enters saveFeatures with a null first argument.
 */
package app.cache;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class ReadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ExperimentalFeaturesUseCase useCase;

    public ReadContinuation(ExperimentalFeaturesUseCase experimentalFeaturesUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = experimentalFeaturesUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE makes label negative. Under the Kotlin suspend-function
        // convention, this lets the re-entered method tell that the frame is resuming rather than
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.useCase.saveFeatures(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultUtils.box(outcome);
    }
}
