/*
 * Continuation that drives HomeLoader.loadHome: each resume stores the incoming value in result,
 * sets the top bit of label, and calls loadHome again with this same object, so the loader sees
 * its own saved state.
 */
package app.coroutines2;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Object result;
    public final HomeLoader loader;
    public int label;

    /**
     * completion is the caller's continuation, handed to ContinuationImpl so the final outcome can
     * be delivered to it.
     */
    public SuspendingCallContinuation(final HomeLoader homeLoader, final ContinuationImpl completion) {
        super(completion);
        this.loader = homeLoader;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // flags this continuation as resumed so the callee reuses it
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.loader.loadHome(this);
        // The suspension marker is returned unchanged so the coroutine machinery keeps waiting;
        // any other outcome is passed to ResultUtils.box.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultUtils.box(outcome);
    }
}
