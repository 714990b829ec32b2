/*
 * Continuation that stores the resumed result and enters HubcacheSerializer.readBackendRegion
 * again, passing itself.
 */
package app.flow4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HubcacheSerializer this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a resumed continuation before
        // readBackendRegion is entered again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readBackendRegion(null, this);
    }

    public CollectContinuation(HubcacheSerializer backendRegionSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = backendRegionSource;
    }
}
