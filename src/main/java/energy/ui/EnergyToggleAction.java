/*
 * A one-argument callback bound to an EnergyOnboardingViewModel2 and a HomeExtra that pushes a
 * state update to that view model. classId decides whether the argument is an int or a boolean.
 */
package energy.ui;

import kotlin.Unit;

import app.devicecontrol.SceneReducer;
import app.hub.ui.SceneLambda;

import com.selravik.system2.domain.model.home.energy.HomeExtra;

import kotlin.jvm.functions.Function1;
import app.base.BaseViewModel;

public final class EnergyToggleAction implements Function1 {
    public final int classId;
    public final EnergyOnboardingViewModel2 viewModel;
    public final HomeExtra extra;

    public EnergyToggleAction(EnergyOnboardingViewModel2 energyOnboardingViewModel, HomeExtra homeExtra, int i) {
        this.classId = i;
        this.viewModel = energyOnboardingViewModel;
        this.extra = homeExtra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                // For classId 0, the argument must be a non-null Integer. It is unboxed here and
                // becomes part of a SceneReducer together with the extra.
                int intValue = (Integer) obj;
                BaseViewModel screenController = this.viewModel;
                screenController.updateState(new SceneReducer(intValue, 7, this.extra));
                return Unit.INSTANCE;
            }
            default: {
                // For any other classId, the argument must be a non-null Boolean, which goes into
                // a SceneLambda with the extra. A null argument throws on unboxing.
                boolean booleanValue = (Boolean) obj;
                BaseViewModel screenController2 = this.viewModel;
                screenController2.updateState(new SceneLambda(this.extra, booleanValue, 3));
                return Unit.INSTANCE;
            }
        }
    }
}
