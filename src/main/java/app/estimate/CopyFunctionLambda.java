/*
 * Turns a captured ConsumptionComparison into a one-argument state updater. classId picks which of
 * three state types the argument is cast to, and invoke returns that state's withComparison result
 * carrying the comparison.
 */
package app.estimate;

import kotlin.jvm.functions.Function1;

import app.energy4.SimilarHomesState;
import app.energy6.ConsumptionComparison;

import energy.poa.PoaUiState;

public final class CopyFunctionLambda implements Function1 {
    public final int classId;
    public final ConsumptionComparison $onboarding;

    public CopyFunctionLambda(ConsumptionComparison consumptionComparison, int i) {
        this.classId = i;
        this.$onboarding = consumptionComparison;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 means EstimateState, 1 means PoaUiState, and any other value means SimilarHomesState;
        // an argument of another type for the chosen branch fails with ClassCastException.
        switch (this.classId) {
            case 0:
                return ((EstimateState) obj).withComparison(this.$onboarding);
            case 1:
                return ((PoaUiState) obj).withComparison(this.$onboarding);
            default:
                return ((SimilarHomesState) obj).withComparison(this.$onboarding);
        }
    }
}
