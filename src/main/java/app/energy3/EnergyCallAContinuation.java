/*
 * Resumes a suspended EnergyUseCase.fetchConsumption call. The coroutine machinery hands in the
 * value it resumed with, which is saved in result. The owner's method is then re-entered with this
 * same object as its continuation, so it can continue from its saved point.
 */
package app.energy3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.energy.EnergyUseCase;
import app.ui.compose5.ResultUtils;

public final class EnergyCallAContinuation extends ContinuationImpl {
    public EnergyCallAContinuation(final EnergyUseCase owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        final Object obj = this.owner.fetchConsumption(null, null, null, this);
        // If the owner suspends again, the marker is returned unchanged so the waiting caller is
        // not resumed yet.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultUtils.box(obj);
    }

    public Object result;
    public int label;
    public final EnergyUseCase owner;
}
