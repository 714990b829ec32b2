/*
 * Acts as the continuation object for a suspended SwitchingFlowCollector.emit. When resumed, it
 * stores the incoming result and calls emit again, passing itself as the continuation and null as
 * the value, so emit can read result and label from this object.
 */
package app.settings.ui;

import app.continuations.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector flow;

    public EmitContinuation(SwitchingFlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The result must be stored before emit is re-entered, because emit receives only this
        // object and a null value.
        this.result = obj;
        // Flags the continuation as resumed before re-entering emit.
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
