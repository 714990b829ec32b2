/*
 * Resume record for HubRepository.refreshHomeState; resuming stores the value, sets the top bit of
 * label and calls refreshHomeState on the captured store with this object.
 */
package app.devices5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DisconnectStepContinuation extends ContinuationImpl {

    /**
     * repo is never written in this class.
     */
    public HubRepository repo;
    public Object result;
    public int label;

    public final HubRepository store;

    public DisconnectStepContinuation(HubRepository homeRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = homeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.refreshHomeState(this);
    }
}
