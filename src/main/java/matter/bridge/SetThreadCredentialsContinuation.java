/*
 * Continuation for MatterBridgeService.setThreadCredentials: on resume, it stores the value in
 * result, sets label's sign bit, and returns whatever re-entering setThreadCredentials with null
 * and itself returns, without boxing.
 */
package matter.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetThreadCredentialsContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final MatterBridgeService this0;

    public SetThreadCredentialsContinuation(MatterBridgeService matterBridgeService, ContinuationImpl continuation) {
        super(continuation);
        this.this0 = matterBridgeService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this0.setThreadCredentials(null, this);
    }
}
