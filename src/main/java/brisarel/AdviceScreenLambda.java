/*
 * Re-invokes one of the advice screen composables with the captured state, view model and change
 * flags: tags 0 and 1 both draw AdviceDetailScreen, tag 2 draws AdviceScreenStates, and any other
 * tag draws LoadingScreen. The second invoke argument is read but ignored.
 */
package brisarel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;



import app.ui2.AdviceDetailContent;
import app.ui2.AdviceLoadingContent;

public final class AdviceScreenLambda implements Function2 {
    public final int $tag;
    /**
     * Passed unchanged to whichever composable the tag selects.
     */
    public final State state;
    public final AdviceViewModel viewModel;
    /**
     * Flags from the first call; each branch ORs in bit 0 before updateChangedFlags so the
     * restarted composable is forced to recompose rather than skipped.
     */
    public final int changed;

    public AdviceScreenLambda(State state2, AdviceViewModel adviceViewModel, int i, int i2) {
        this.$tag = i2;
        this.state = state2;
        this.viewModel = adviceViewModel;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int tag = this.$tag;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (tag) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdviceViewModel adviceViewModel = this.viewModel;
                AdviceDetailContent.AdviceDetailScreen(this.state, adviceViewModel, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdviceViewModel adviceViewModel2 = this.viewModel;
                AdviceDetailContent.AdviceDetailScreen(this.state, adviceViewModel2, composer, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdviceViewModel adviceViewModel3 = this.viewModel;
                AdviceDetailContent.AdviceScreenStates(this.state, adviceViewModel3, composer, changedFlags3);
                return Unit.INSTANCE;
            // Any tag outside 0 to 2 reaches the loading screen, including negative values.
            default:
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AdviceViewModel adviceViewModel4 = this.viewModel;
                AdviceLoadingContent.LoadingScreen(this.state, adviceViewModel4, composer, changedFlags4);
                return Unit.INSTANCE;
        }
    }
}
