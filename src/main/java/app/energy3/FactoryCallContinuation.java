/*
 * Resumes a suspended EnergyStateUseCase.updateEnergyState call. It accepts any Continuation as
 * its completion. On resume it saves the incoming value and then calls updateEnergyState again
 * with null and itself, so the owner can continue its state machine.
 */
package app.energy3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.ui.compose5.ResultUtils;

public final class FactoryCallContinuation extends ContinuationImpl {
    public FactoryCallContinuation(final EnergyStateUseCase owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        final Object obj = this.owner.updateEnergyState(null, this);
        // If updateEnergyState suspends again, only the marker is returned and the completion
        // waits.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultUtils.box(obj);
    }

    public Object result;
    public int label;
    public final EnergyStateUseCase owner;
}
