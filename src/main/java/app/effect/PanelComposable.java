/*
 * Replays one of two composables for an EstimateState and an EnergyViewModel with a Composer
 * supplied at call time: ActivityFinisher.FinishContent when classId is 0, and
 * SelectorComposables.SelectionSheet for any other classId. Both paths derive their changed mask
 * from flags in the same way.
 */
package app.effect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;



import app.ui2.ActivityFinisher;
import app.ui2.SelectorComposables;

public final class PanelComposable implements Function2 {
    public final int classId;
    public final EnergyViewModel scope;
    /**
     * Changed mask of the captured call; each invoke passes updateChangedFlags(flags | 1) and
     * leaves this field unchanged.
     */
    public final int flags;
    public final EstimateState state;

    public PanelComposable(EstimateState estimateState, EnergyViewModel energyViewModel, int flags, int classId) {
        this.classId = classId;
        this.state = estimateState;
        this.scope = energyViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                final Composer c = (Composer) obj;
                ((Integer) obj2).getClass();
                ActivityFinisher.FinishContent(this.state, this.scope, c, updateChangedFlags);
                return Unit.INSTANCE;
            // Every nonzero classId lands here, not only 1.
            default:
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                final Composer c2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SelectorComposables.SelectionSheet(this.state, this.scope, c2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
