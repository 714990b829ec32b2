/*
 * Resumption frame for ExperimentalFeatureGate.toggleFeature. It stores the resume value, marks
 * label with its top bit and calls toggleFeature again with null, false and itself.
 */
package app.cache;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class RefreshContinuation extends ContinuationImpl {
    public final ExperimentalFeatureGate gate;
    public int label;
    public Object result;

    public RefreshContinuation(ExperimentalFeatureGate experimentalFeatureGate, ContinuationImpl continuation) {
        super(continuation);
        this.gate = experimentalFeatureGate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.gate.toggleFeature(null, false, this);
        // The suspension marker passes through as is. A completed outcome is wrapped by
        // ResultUtils.box.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultUtils.box(outcome);
    }
}
