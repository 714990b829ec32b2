/*
 * Continuation frame for DeviceSummaryHelper.fetchBatteryStatus: it saves the resume value, ORs
 * Integer.MIN_VALUE into state and re-enters fetchBatteryStatus with itself.
 */
package app.suspend.jobs;

import app.cache.DeviceSummaryHelper;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class StageContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    /**
     * Helper whose fetchBatteryStatus this frame resumes, fixed at construction.
     */
    public final DeviceSummaryHelper owner;

    public StageContinuation(DeviceSummaryHelper deviceSummaryHelper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = deviceSummaryHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        Object obj2 = this.owner.fetchBatteryStatus(this);
        // A suspended call yields COROUTINE_SUSPENDED unchanged, and a completed one is boxed by
        // ResultUtils.box before it is returned.
        return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : ResultUtils.box(obj2);
    }
}
