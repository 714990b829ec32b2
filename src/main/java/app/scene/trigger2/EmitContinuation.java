/*
 * Suspension frame for IdFilterCollector.emit. It saves the resumed result and label, then
 * re-enters emit.
 */
package app.scene.trigger2;

import app.device.flow.IdFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IdFilterCollector this$0;

    public EmitContinuation(IdFilterCollector idFilterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = idFilterCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value because the resumed emit reads its state from this
        // continuation; its result, including a suspension marker, is returned directly.
        return this.this$0.emit(null, this);
    }
}
