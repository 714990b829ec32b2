/*
 * The resume point for IdFilterCollector.emit. When resumed, it saves the result, marks label and
 * calls emit again with itself as the continuation.
 */
package airquality.ui.state;

import app.device.flow.IdFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SensorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IdFilterCollector emitter;

    public SensorEmitContinuation(IdFilterCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the sign bit. Setting it marks a resumed call and leaves the lower bits of
        // label free for the saved step.
        this.label |= 0x80000000;
        return emitter.emit(null, this);
    }
}
