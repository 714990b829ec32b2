/*
 * On resume it saves the value, flags the resume and re-enters HomeRepository.clearCache with
 * itself, passing its result straight back.
 */
package home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    /**
     * Left unset by this class; only code outside it can fill it.
     */
    public HomeRepository source;
    public Object payload;
    public int stateFlags;

    public final HomeRepository owner;

    public FetchContinuation(HomeRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.payload = obj;
        // Flag the resume so the owner continues from the saved label
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.clearCache(this);
    }
}
