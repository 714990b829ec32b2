/*
 * Resumption state for SwitchingFlowCollector.emit; each resume records the value, sets the
 * resumed flag on label and re-enters emit with a null value and this continuation.
 */
package app.consent;

import app.continuations.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public int label;
    /**
     * Last value passed to invokeSuspend, kept alongside label for the re-entered emit call.
     */
    public Object result;

    public EmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
