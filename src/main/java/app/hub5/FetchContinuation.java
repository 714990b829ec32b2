/*
 * Continuation that resumes ScanStateHandler.fetchScanResult by storing the resumed value and
 * calling that method again with itself, returning its answer without boxing.
 */
package app.hub5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ ScanStateHandler this$0;

    public FetchContinuation(ScanStateHandler scanStateHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = scanStateHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes -2147483647
        // and the lower bits stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchScanResult(this);
    }
}
