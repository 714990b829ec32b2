/*
 * Resumes ScanStateHandler.runScanJob: it stores the resume value, flags the resume and calls
 * runScanJob with itself. The suspension marker is returned unchanged and any other outcome goes
 * through ResultUtils.box.
 */
package app.flow6;

import app.hub5.ScanStateHandler;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class RefreshContinuation extends ContinuationImpl {

    /**
     * Stores the resume value for runScanJob to read.
     */
    public Object payload;
    public int stateFlags;

    public final ScanStateHandler owner;

    public RefreshContinuation(ScanStateHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        payload = result;
        // Flag the resume so the owner continues from the saved label
        stateFlags |= Integer.MIN_VALUE;
        Object outcome = owner.runScanJob(this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultUtils.box(outcome);
    }
}
