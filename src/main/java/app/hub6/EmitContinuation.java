/*
 * Resume frame for HubDiscoveryStep.emit. invokeSuspend stores the resumed value, sets label's
 * sign bit to flag a resumption, and re-enters emit with this frame, returning whatever emit
 * returns, including the suspended marker.
 */
package app.hub6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HubDiscoveryStep flow;

    public EmitContinuation(HubDiscoveryStep flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
