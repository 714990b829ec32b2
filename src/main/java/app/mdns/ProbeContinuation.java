/*
 * Continuation frame for GatewayDiscovery.mergeGateways. Each resume stores the result, flags the
 * label and re-enters mergeGateways with this frame. The frame also carries a second
 * GatewayDiscovery field, discovery.
 */
package app.mdns;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProbeContinuation extends ContinuationImpl {
    public GatewayDiscovery discovery;
    public Object result;
    public int label;
    public final GatewayDiscovery owner;

    public ProbeContinuation(GatewayDiscovery gatewayDiscovery, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = gatewayDiscovery;
    }

    @Override // Pg.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        this.label = i | Integer.MIN_VALUE;
        return this.owner.mergeGateways(this);
    }
}
