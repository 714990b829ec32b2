/*
 * Continuation for EnergyUseCase.fetchEnergyData. On each resume it keeps the incoming value in
 * result and calls the owner again with this object. A suspension marker is returned untouched;
 * any other value passes through ResultUtils.box.
 */
package app.energy3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.energy.EnergyUseCase;
import app.ui.compose5.ResultUtils;

public final class EnergyCallOContinuation extends ContinuationImpl {
    public EnergyCallOContinuation(final EnergyUseCase owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the resumed call for the owner's state machine
        this.label |= Integer.MIN_VALUE;
        final Object obj = this.owner.fetchEnergyData(this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return ResultUtils.box(obj);
    }

    /**
     * This holds what the coroutine resumed with, so the owner can read it after re-entry.
     */
    public Object result;
    public int label;
    public final EnergyUseCase owner;
}
