/*
 * Continuation that resumes HubSyncWorker.syncAll: it saves the resumed value, sets the sign bit
 * of label and calls syncAll again, passing itself so the call continues with this object's
 * fields.
 */
package app.hub5;

import hub.sync.HubSyncWorker;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ HubSyncWorker this$0;

    public RefreshContinuation(HubSyncWorker hubSyncWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = hubSyncWorker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSyncAll = this.this$0.syncAll(this);
        // Returns the suspension marker unchanged so the caller keeps waiting; anything else from
        // syncAll is run through ResultUtils.box.
        return objSyncAll == CoroutineSingletons.COROUTINE_SUSPENDED ? objSyncAll : ResultUtils.box(objSyncAll);
    }
}
