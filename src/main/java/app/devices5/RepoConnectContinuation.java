/*
 * Continuation object for HubRepository.startConnection: on resume it stores the value, marks
 * label with its sign bit and calls startConnection on the captured store with null and itself.
 */
package app.devices5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoConnectContinuation extends ContinuationImpl {

    /**
     * repo and holder are not assigned in this class.
     */
    public HubRepository repo;
    public ConnectionItems holder;
    public Object result;
    public int label;

    public final HubRepository store;

    public RepoConnectContinuation(HubRepository homeRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = homeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.startConnection(null, this);
    }
}
