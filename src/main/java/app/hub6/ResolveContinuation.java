/*
 * Resume frame for HubDiscoveryService.verifyAddress. invokeSuspend stores the resumed value, sets
 * label's sign bit to mark a resumption, and re-enters verifyAddress with this frame, returning
 * its result, including the suspended marker.
 */
package app.hub6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HubDiscoveryService scanner;

    public ResolveContinuation(HubDiscoveryService scanner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.scanner = scanner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scanner.verifyAddress(null, this);
    }
}
