/*
 * Continuation for MatterBridgeService.getThreadCredentials: on resume, it stores the value in
 * result, sets label's sign bit, and returns the re-entered call's result unboxed, suspended
 * marker included.
 */
package matter.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceThreadCredentialsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MatterBridgeService this0;

    public ServiceThreadCredentialsContinuation(MatterBridgeService matterBridgeService, ContinuationImpl continuation) {
        super(continuation);
        this.this0 = matterBridgeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this0.getThreadCredentials(this);
    }
}
