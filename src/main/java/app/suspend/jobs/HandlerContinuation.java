/*
 * Continuation frame that resumes RepositoryTask.resetAndReload: it records the resume value,
 * marks itself as resumed and calls back into its owner with itself.
 */
package app.suspend.jobs;

import app.cache.RepositoryTask;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {
    /**
     * Slot for the owner to keep a RepositoryTask across a suspension; this class never reads it.
     */
    public RepositoryTask delegate;
    public Object result;
    public int state;
    public final RepositoryTask owner;

    public HandlerContinuation(RepositoryTask repositoryTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = repositoryTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed for the owner's state machine
        this.state |= Integer.MIN_VALUE;
        // Returns whatever resetAndReload returns, without any Result boxing.
        return this.owner.resetAndReload(this);
    }
}
