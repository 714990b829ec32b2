/*
 * Resume object for EmitFlow.emit. When resumed it stores the result, sets the sign bit of label
 * and calls emit again with a null value and itself.
 */
package app.welneRia;

import app.dispatch4.EmitFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SectionCollector extends ContinuationImpl {
    public Object result;
    public final EmitFlow collector;
    public int label;

    public SectionCollector(EmitFlow emitFlow, Continuation continuation) {
        super(continuation);
        this.collector = emitFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
