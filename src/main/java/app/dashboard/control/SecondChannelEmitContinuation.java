/*
 * Resume handle for a second TransformCollector.emit suspension: it stores the resume value, sets
 * label's sign bit to signal a resume, and calls emit again with null and itself.
 */
package app.dashboard.control;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow3.TransformCollector;

public final class SecondChannelEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformCollector this$0;

    public SecondChannelEmitContinuation(TransformCollector collector, Continuation completion) {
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
