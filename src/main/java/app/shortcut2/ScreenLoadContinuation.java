/*
 * A continuation frame for a suspending emit on EmitFlow. When resumed it stores the result, marks
 * label and calls flow.emit again, passing null and itself as the continuation, then returns
 * whatever emit returns.
 */
package app.shortcut2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dispatch4.EmitFlow;

public final class ScreenLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitFlow flow;


    public ScreenLoadContinuation(EmitFlow emitFlow, Continuation continuation) {
        super(continuation);
        this.flow = emitFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
