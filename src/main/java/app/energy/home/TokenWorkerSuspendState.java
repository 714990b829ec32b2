/*
 * Holds the suspended state of the stored worker's doWork call: result and label record what it
 * resumed with and where it stopped, and resuming re-enters doWork with this frame.
 */
package app.energy.home;

import com.selravik.system2.legacy_app.screens.dashboard.energy.onboarding.info.IkeaTokenWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenWorkerSuspendState extends ContinuationImpl {
    public Object result;
    public int label;
    public final IkeaTokenWorker worker;

    public TokenWorkerSuspendState(IkeaTokenWorker ikeaTokenWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = ikeaTokenWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets doWork, when handed this frame, tell a resumption
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
