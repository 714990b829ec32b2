/*
 * Continuation object for AppStateMapper.emit; on resume invokeSuspend stores the result, flags
 * the state number and calls emit again with null in place of the value and itself as the
 * continuation.
 */
package app.device.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectionEmitContinuation extends ContinuationImpl {
    public Collection items;
    public Iterator iterator;
    public Object result;
    public int labelState;
    public AppStateMapper owner;
    public FlowCollector collector;
    /**
     * Set once in the constructor and used for the resume call; the other public fields start as
     * null or zero and are changed only from outside this class.
     */
    public final AppStateMapper owner2;

    public CollectionEmitContinuation(AppStateMapper appStateMapper, Continuation continuation) {
        super(continuation);
        this.owner2 = appStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner2.emit(null, this);
    }
}
