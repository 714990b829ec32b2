/*
 * Continuation that stores the resumed result and enters TransformCollector.emit again, passing
 * itself; this$0 holds the collector it belongs to.
 */
package app.flow4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.flow3.TransformCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set so that emit sees a resumed continuation rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }

    public EmitContinuation(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = transformCollector;
    }
}
