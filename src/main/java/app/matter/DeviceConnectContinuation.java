/*
 * Suspension frame for ThreadCredentialsRepository.handleLauncherResult: on resume it stores the
 * value and calls that method again with two null arguments and this frame.
 */
package app.matter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceConnectContinuation extends ContinuationImpl {
    public Object first;
    public Object value;
    public final ThreadCredentialsRepository outer;
    public Object result;
    public Object second;
    public app.threadnetwork.ThreadNetworkCredentials device;
    public int label;

    public DeviceConnectContinuation(ThreadCredentialsRepository repository, ContinuationImpl interceptorWrapper) {
        super(interceptorWrapper);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resumption, so the callee reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return outer.handleLauncherResult(null, null, this);
    }
}
