/*
 * The resume point for MappingCollector.emit. It saves the result and sets the sign bit of label,
 * then calls emit again with itself and returns whatever emit returns.
 */
package app.coroutines;

import app.flow2.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector emitter;

    public EmitContinuation(MappingCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumed call. The lower bits of label still hold the step
        // emit saved.
        this.label |= 0x80000000;
        return emitter.emit(null, this);
    }
}
