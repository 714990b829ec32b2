/*
 * A continuation frame for a suspended IdFilterCollector.emit. On resumption it records the
 * result, marks label and calls emit again with itself, so the collector's suspended work
 * continues.
 */
package app.obmetix.ui;

import app.device.flow.IdFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventFlowEmitContinuation extends ContinuationImpl
{
    public final IdFilterCollector flow;
    public Object result;
    public int label;
    
    public EventFlowEmitContinuation(final IdFilterCollector flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit of label follows the Kotlin coroutine convention that marks a call
        // as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
