/*
 * Resumes TransformCollector.emit. It saves the resume value, flags the resume and calls emit
 * again with null and itself, returning its result unchanged, including the suspension marker.
 */
package home;

import app.flow3.TransformCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object payload;
    public int stateFlags;

    public final TransformCollector owner;

    public EmitContinuation(TransformCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.payload = obj;
        // Flag the resume so the owner continues from the saved label
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
