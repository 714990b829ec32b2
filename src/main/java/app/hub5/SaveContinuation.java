/*
 * Continuation that resumes HubSyncWorker.syncScene: invokeSuspend stores the resumed value, sets
 * the sign bit of label and calls syncScene with null as the first argument and itself as the
 * continuation.
 */
package app.hub5;

import hub.sync.HubSyncWorker;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ HubSyncWorker this$0;

    public SaveContinuation(HubSyncWorker hubSyncWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = hubSyncWorker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSyncScene = this.this$0.syncScene(null, this);
        // Unless syncScene suspends again, its result is returned through ResultUtils.box; the
        // suspension marker is passed back untouched.
        return objSyncScene == CoroutineSingletons.COROUTINE_SUSPENDED ? objSyncScene : ResultUtils.box(objSyncScene);
    }
}
