/*
 * Callback that starts work for an EnergyViewModel by passing a suspend lambda, chosen by classId,
 * to CropRectUtils.createCoroutineScope.
 */
package app.effect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import app.callbacks.StateReducer;
import app.ui.compose5.CropRectUtils;

public final class ScopeLaunchAction implements Function0 {
    public final int classId;
    public final EnergyViewModel scope;

    public ScopeLaunchAction(EnergyViewModel energyViewModel, int classId) {
        this.classId = classId;
        this.scope = energyViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                final EnergyViewModel energyViewModel = this.scope;
                // The state is updated first, so the reducer has been applied by the time
                // UpdateHomeSuspendLambda is created and handed off.
                energyViewModel.updateState(new StateReducer(18));
                CropRectUtils.createCoroutineScope(energyViewModel, null, new UpdateHomeSuspendLambda(energyViewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other branches, this one leaves the state untouched and hands off
                // UpdateHomeAltSuspendLambda instead.
                final EnergyViewModel energyViewModel2 = this.scope;
                CropRectUtils.createCoroutineScope(energyViewModel2, null, new UpdateHomeAltSuspendLambda(energyViewModel2, null), 3);
                return Unit.INSTANCE;
            default:
                // Any classId other than 0 or 1 arrives here and runs the same two steps as case
                // 0.
                final EnergyViewModel energyViewModel3 = this.scope;
                energyViewModel3.updateState(new StateReducer(18));
                CropRectUtils.createCoroutineScope(energyViewModel3, null, new UpdateHomeSuspendLambda(energyViewModel3, null), 3);
                return Unit.INSTANCE;
        }
    }
}
