package session;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used for resuming state collection operations.
 */
public final class CollectContinuation extends ContinuationImpl {

    public Map values;
    public Iterator iterator;
    public DeviceSettingsViewModel collector;
    public yi.a_2 result;
    public Map cache;
    public Object pendingValue;
    public Object invokeInput;

    public int stateFlags;

    public final CollectOwner owner;

    public CollectContinuation(CollectOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        invokeInput = result;
        // Flag the resume so the owner continues from the saved label
        stateFlags |= Integer.MIN_VALUE;
        return owner.collect(this);
    }
}
