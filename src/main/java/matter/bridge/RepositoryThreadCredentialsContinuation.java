/*
 * Continuation for MatterBridgeRepository.getThreadCredentials: on resume, it keeps the value in
 * result, sets label's sign bit, and returns whatever the re-entered call returns, the suspended
 * marker included, without boxing.
 */
package matter.bridge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryThreadCredentialsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MatterBridgeRepository this0;

    public RepositoryThreadCredentialsContinuation(MatterBridgeRepository matterBridgeRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this0 = matterBridgeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this0.getThreadCredentials(this);
    }
}
