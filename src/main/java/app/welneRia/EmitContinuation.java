/*
 * Resume object for SwitchingFlowCollector.emit that keeps the resumed result and label, and when
 * resumed calls emit again with a null value and itself.
 */
package app.welneRia;

import app.continuations.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation used by SwitchingFlowCollector.emit
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final SwitchingFlowCollector collector;
    public int label;

    public EmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, and emit's return value goes straight back
        // to the caller.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
