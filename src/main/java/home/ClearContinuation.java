/*
 * Holds the suspended state of HomeRepository.cacheHome. On resume it stores the result, marks the
 * resume and calls cacheHome again with null and itself. It returns whatever cacheHome returns,
 * suspension marker included.
 */
package home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import home.profile.HomeData;

public final class ClearContinuation extends ContinuationImpl {

    /**
     * Nothing in this class reads or writes owner or entry; only code outside it can.
     */
    public HomeRepository owner;
    public HomeData entry;
    public Object payload;
    public int stateFlags;

    public final HomeRepository owner2;

    public ClearContinuation(HomeRepository owner2, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.payload = result;
        // Flag the resume so the owner continues from the saved label
        this.stateFlags |= Integer.MIN_VALUE;
        return owner2.cacheHome(null, this);
    }
}
