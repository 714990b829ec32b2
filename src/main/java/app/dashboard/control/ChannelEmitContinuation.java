/*
 * Resumes a suspended TransformCollector.emit: it saves the resume value, sets label's sign bit as
 * the resume marker, and calls emit again with a null value and itself as continuation.
 */
package app.dashboard.control;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow3.TransformCollector;

public final class ChannelEmitContinuation extends ContinuationImpl {
    public int label;
    public final TransformCollector this$0;
    public Object result;

    public ChannelEmitContinuation(TransformCollector collector, Continuation completion) {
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
