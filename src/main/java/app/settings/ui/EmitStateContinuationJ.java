/*
 * Resumption object for SwitchingFlowCollector.emit. It records the resumed value in result, sets
 * label's highest bit, and re-invokes emit with a null value and this continuation.
 */
package app.settings.ui;

import app.continuations.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateContinuationJ extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public EmitStateContinuationJ(final SwitchingFlowCollector flow, final Continuation completion) {
        super(completion);
        this.collector = flow;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        // The OR affects the sign bit alone; the remaining bits of label are preserved.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
