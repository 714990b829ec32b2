/*
 * Resume record for TransformCollector.emit; invokeSuspend keeps the value in result, ORs
 * Integer.MIN_VALUE into label and calls emit again with a null value and itself as the
 * continuation.
 */
package app.devices5;

import app.flow3.TransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SceneCollectContinuation extends ContinuationImpl {

    public Object result;

    public final TransformCollector collector;

    public int label;

    public SceneCollectContinuation(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
