/*
 * Resumes GatewayDiscoverer.discoverDevices. It stores the resumed value in result, sets the sign
 * bit of resultState, and calls discoverDevices again with itself as the continuation, returning
 * whatever that call returns.
 */
package app.net.mdns;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes {@link GatewayDiscoverer#discoverDevices}.
 */
public final class LookupResumeContinuation extends ContinuationImpl {
    public Object result;
    public final GatewayDiscoverer owner;
    public int resultState;

    public LookupResumeContinuation(GatewayDiscoverer owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
     }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultState |= 0x80000000;
        return owner.discoverDevices(this);
    }
}
