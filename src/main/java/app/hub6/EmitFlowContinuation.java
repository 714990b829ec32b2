/*
 * Resume frame for HubDiscoveryStep.emit that also carries a FlowCollector slot. invokeSuspend
 * records the resumed value, sets label's sign bit as the resumption flag, and calls emit again
 * with this frame, passing its result straight back.
 */
package app.hub6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector state;
    public final HubDiscoveryStep flow;

    public EmitFlowContinuation(HubDiscoveryStep flow, Continuation completion) {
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
