/*
 * On resume it stores the result, marks the resume and re-enters HomeRepository.observeCache with
 * itself. It ignores what observeCache returns and always reports suspension, so the coroutine
 * goes on only when this continuation is resumed again.
 */
package home;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {

    public Object payload;
    public int stateFlags;

    public final HomeRepository owner;

    public SaveContinuation(HomeRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.payload = result2;
        // Flag the resume so the owner continues from the saved label
        this.stateFlags |= Integer.MIN_VALUE;
        owner.observeCache(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
