/*
 * Resumption path for ThreadCredentialsRepository.getHubThreadCredentials: invokeSuspend saves the
 * resumed value, flags the label as a resumption and calls the method again with a null first
 * argument and this frame.
 */
package app.matter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.activity.ComponentActivity;

/**
 * Suspended frame for getHubThreadCredentials. lock, owner and device hold values kept across its
 * suspension points.
 */
public final class DeviceSearchContinuation extends ContinuationImpl {
    public ComponentActivity lock;
    public Object result;
    public ThreadCredentialsRepository owner;
    public app.matter2.ThreadCredentials device;
    public int label;
    public final ThreadCredentialsRepository outer;

    public DeviceSearchContinuation(ThreadCredentialsRepository repository, ContinuationImpl interceptorWrapper) {
        super(interceptorWrapper);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the callee to reuse this frame rather than start a fresh call.
        this.label |= Integer.MIN_VALUE;
        return outer.getHubThreadCredentials(null, this);
    }
}
