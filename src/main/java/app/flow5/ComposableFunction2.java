/*
 * Replays one of three composables for a lights detail State and an OutletControlViewModel with a
 * Composer supplied at call time. classId picks the target: 0 runs
 * ScreenComposables.ScreenContent, 1 and 2 both run SwitchComposables.StateContent, and any other
 * value runs ResetStateHost.ShowResetState. Every branch builds its changed mask from flags in the
 * same way.
 */
package app.flow5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;



import app.lights.detail.State;
import app.ui2.ResetStateHost;
import app.ui2.ScreenComposables;
import app.ui2.SwitchComposables;

public final class ComposableFunction2 implements Function2 {
    public final int classId;
    public final OutletControlViewModel content;
    /**
     * Changed mask of the captured call; it is read on each invoke and never modified.
     */
    public final int flags;
    public final State state;

    public ComposableFunction2(State state, OutletControlViewModel outletControlViewModel, int flags, int classId) {
        this.classId = classId;
        this.state = state;
        this.content = outletControlViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The first argument must be a Composer, and the second must be an Integer even
                // though its value is unused.
                final Composer c = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreenComposables.ScreenContent(this.state, this.content, c, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                final Composer c2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SwitchComposables.StateContent(this.state, this.content, c2, updateChangedFlags2);
                return Unit.INSTANCE;
            // Makes the same call as case 1, so classId 1 and 2 render identical content.
            case 2:
                final int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                final Composer c3 = (Composer) obj;
                ((Integer) obj2).getClass();
                SwitchComposables.StateContent(this.state, this.content, c3, updateChangedFlags3);
                return Unit.INSTANCE;
            default:
                final int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                final Composer c4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ResetStateHost.ShowResetState(this.state, this.content, c4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
