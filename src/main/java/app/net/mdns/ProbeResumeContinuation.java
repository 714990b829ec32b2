/*
 * Resumes GatewayScanner.discoverMerged. It stores the resumed value, sets the top bit of
 * resultState without clearing its other bits, and calls discoverMerged again with this object.
 * That call's result, suspended or not, goes straight back to the caller.
 */
package app.net.mdns;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes {@link GatewayScanner#discoverMerged}.
 */
public final class ProbeResumeContinuation extends ContinuationImpl {
    public GatewayScanner savedScanner;
    public Object result;
    public int resultState;
    public final GatewayScanner client;

    public ProbeResumeContinuation(
            GatewayScanner client,
            ContinuationImpl $completion) {
        super($completion);
        this.client = client;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultState |= 0x80000000;
        Object resume = client.discoverMerged(this);
        return resume;
    }
}
