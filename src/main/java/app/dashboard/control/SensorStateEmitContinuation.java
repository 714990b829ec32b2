/*
 * Continuation for EmitFlow.emit: on resume it keeps the value in result, sets label's sign bit so
 * emit knows it is resuming, and re-enters emit with a null value and itself.
 */
package app.dashboard.control;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dispatch4.EmitFlow;

public final class SensorStateEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final EmitFlow this$0;

    public SensorStateEmitContinuation(EmitFlow collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
