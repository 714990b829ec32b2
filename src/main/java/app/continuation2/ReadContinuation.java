/*
 * Resumes a suspended syncMatter call on MatterSyncController by calling syncMatter again with
 * this continuation. The suspension marker is returned unchanged; any other value goes through
 * ResultUtils.box.
 */
package app.continuation2;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class ReadContinuation extends ContinuationImpl {
    public final MatterSyncController delegate;
    public int label;
    public Object result;

    public ReadContinuation(MatterSyncController matterSyncController, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = matterSyncController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label is the Kotlin state-machine signal that syncMatter is being
        // resumed here rather than called for the first time.
        this.label |= Integer.MIN_VALUE;
        Object syncMatter = this.delegate.syncMatter(this);
        return syncMatter == CoroutineSingletons.COROUTINE_SUSPENDED ? syncMatter : ResultUtils.box(syncMatter);
    }
}
