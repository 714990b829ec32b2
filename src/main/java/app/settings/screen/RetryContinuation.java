/*
 * Continuation state for DeviceSource.load: it stores the resumed result and the label bits, and
 * on resume calls load again with itself so the method carries on from where it suspended.
 */
package app.settings.screen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {

    public final DeviceSource owner;
    public Object result;
    public int labelBits;

    public RetryContinuation(DeviceSource deviceSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = deviceSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this continuation as being resumed.
        labelBits |= Integer.MIN_VALUE;
        return owner.load(0, null, this);
    }
}
