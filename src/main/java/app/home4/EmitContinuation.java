/*
 * Resumes a suspended IdFilterCollector.emit. invokeSuspend saves the result, sets the top bit of
 * state and re-enters emit with a null value and itself, returning whatever emit returns.
 */
package app.home4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.device.flow.IdFilterCollector;

public final class EmitContinuation extends ContinuationImpl {
    public final IdFilterCollector this$0;

    public EmitContinuation(IdFilterCollector idFilterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = idFilterCollector;
    }

    public int state;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
