/*
 * Resumption frame for ExperimentalFeatureGate.toggleFeature. On resume it records the value, sets
 * the top bit of label and re-enters toggleFeature with null and false as the other arguments and
 * itself as the continuation.
 */
package app.cache;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class PurgeContinuation extends ContinuationImpl {
    public final ExperimentalFeatureGate gate;
    public int label;
    public Object result;

    public PurgeContinuation(ExperimentalFeatureGate experimentalFeatureGate, ContinuationImpl continuation) {
        super(continuation);
        this.gate = experimentalFeatureGate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.gate.toggleFeature(null, false, this);
        // Only a non-suspended outcome is passed to ResultUtils.box.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultUtils.box(outcome);
    }
}
