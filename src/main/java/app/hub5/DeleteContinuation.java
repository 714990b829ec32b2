/*
 * Continuation that resumes ScanStateHandler.saveScanEntry: invokeSuspend keeps the resumed value
 * in result, sets the sign bit of label, and calls saveScanEntry again with null and itself as the
 * object that holds the state between calls.
 */
package app.hub5;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.compose5.ResultUtils;

public final class DeleteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ ScanStateHandler this$0;

    public DeleteContinuation(ScanStateHandler scanStateHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = scanStateHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objSaveScanEntry = this.this$0.saveScanEntry(null, this);
        // The COROUTINE_SUSPENDED marker passes up unchanged so the caller keeps waiting; any
        // other value goes through ResultUtils.box first.
        return objSaveScanEntry == CoroutineSingletons.COROUTINE_SUSPENDED ? objSaveScanEntry : ResultUtils.box(objSaveScanEntry);
    }
}
