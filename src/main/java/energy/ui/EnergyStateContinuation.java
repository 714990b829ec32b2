/*
 * Continuation state that EnergyOnboardingViewModel.loadHome receives; resuming it calls loadHome
 * again with this same object.
 */
package energy.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnergyStateContinuation extends ContinuationImpl {
    public EnergyOnboardingViewModel L$0;
    public Object result;
    public int label;
    public final EnergyOnboardingViewModel this$0;

    public EnergyStateContinuation(EnergyOnboardingViewModel energyOnboardingViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = energyOnboardingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, and the resumed value is stored in result,
        // both on the object handed back to loadHome.
        this.label |= Integer.MIN_VALUE;
        return EnergyOnboardingViewModel.loadHome(this.this$0, this);
    }
}
