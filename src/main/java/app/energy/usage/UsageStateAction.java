/*
 * A state reducer: given the current EnergyUsageState, it returns a copy whose poaState is rebuilt
 * from the stored EnergyHome. Both branches do the same thing. Each asks the view model whether
 * the POA section is hidden for this home at the state's selected resolution, then copies the
 * UiPoaState with that flag and the home's PoaState.
 */
package app.energy.usage;

import app.energy6.EnergyHome;

import com.selravik.system2.domain.model.home.energy.PoaState;
import kotlin.jvm.functions.Function1;

public final class UsageStateAction implements Function1 {
    public final EnergyHome source;
    public final int kind;
    public final TortaTixUsageViewModel owner;

    public UsageStateAction(EnergyHome energyHome, TortaTixUsageViewModel tortaTixUsageViewModel, int kind) {
        this.kind = kind;
        this.owner = tortaTixUsageViewModel;
        this.source = energyHome;
    }

    @Override
    public final Object invoke(Object p1) {
        // Kind 0 and every other kind give the same result, because the two branches are
        // identical.
        switch (this.kind) {
            case 0:
                EnergyUsageState updateState = (EnergyUsageState) p1;
                UiPoaState uiPoaState = updateState.poaState;
                EnergyHome energyHome = this.source;
                // The hidden flag is computed from the resolution in the state passed in, so it
                // follows the current resolution rather than the one in effect when the action was
                // created.
                boolean isPoaHidden = TortaTixUsageViewModel.isPoaHidden(this.owner, energyHome, updateState.selectedResolution);
                PoaState poaState = energyHome.poaState;
                // The new UiPoaState is the only argument computed here; the false and null
                // arguments and the trailing masks are passed as they stand.
                return EnergyUsageState.copy(updateState, false, false, false, false, null, null, null, null, null, null, UiPoaState.copy(uiPoaState, isPoaHidden, false, poaState, 6), false, null, 7167);
            default:
                EnergyUsageState updateState2 = (EnergyUsageState) p1;
                UiPoaState uiPoaState2 = updateState2.poaState;
                EnergyHome energyHome2 = this.source;
                boolean isPoaHidden2 = TortaTixUsageViewModel.isPoaHidden(this.owner, energyHome2, updateState2.selectedResolution);
                PoaState poaState2 = energyHome2.poaState;
                return EnergyUsageState.copy(updateState2, false, false, false, false, null, null, null, null, null, null, UiPoaState.copy(uiPoaState2, isPoaHidden2, false, poaState2, 6), false, null, 7167);
        }
    }
}
