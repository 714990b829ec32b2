/*
 * Kotlin continuation for a suspended IdFilterCollector.emit call. On resumption it stores the
 * incoming value, sets the label's sign bit and calls emit again with itself, the usual marker by
 * which a suspend function recognises its own resumed frame.
 */
package app.dashboard3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.device.flow.IdFilterCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IdFilterCollector collector;

    public EmitContinuation(IdFilterCollector idFilterCollector, Continuation continuation) {
        super(continuation);
        this.collector = idFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
