/*
 * Continuation for resuming PreferenceFlowCollector.emit. On resume it stores the incoming result,
 * flags label, and calls emit again with a null value and itself, returning whatever emit returns.
 */
package app.flow.coroutines;

import app.preferences.PreferenceFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {

    public FlowCollector collector;
    public Object result;
    public int label;
    public final PreferenceFlowCollector flow;

    public FlowEmitContinuation(PreferenceFlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resumption for emit's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
