/*
 * Continuation that resumes NetworkStateMonitor.refreshState: invokeSuspend keeps the resumed
 * value in result, sets the sign bit of label and calls refreshState again with itself, returning
 * whatever it returns.
 */
package app.network.monitor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NetworkMonitorContinuation extends ContinuationImpl {
    /**
     * L$0 is not written here; it is left for refreshState to use while suspended.
     */
    public NetworkStateMonitor L$0;
    public Object result;
    public int label;
    public final /* synthetic */ NetworkStateMonitor this$0;

    public NetworkMonitorContinuation(NetworkStateMonitor networkStateMonitor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = networkStateMonitor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshState(this);
    }
}
