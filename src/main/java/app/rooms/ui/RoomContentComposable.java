/*
 * Recomposition callback that redraws SoundbarComposables.ProgressOverlay with the captured
 * DevicesViewModel2, SoundbarViewModel and DashboardActions. Each variant branch makes the
 * identical call, so the variant value does not change the output.
 */
package app.rooms.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.dashboard2.SoundbarViewModel;
import app.ui.compose5.SoundbarComposables;

public final class RoomContentComposable implements Function2 {
    public final int $changed;
    public final int variant;
    public final DevicesViewModel2 $state;
    public final SoundbarViewModel $uiState;
    public final DashboardActions $viewModel;

    /**
     * i is the changed-flags mask of the first call and i2 is the variant. The three objects are
     * passed to ProgressOverlay in this constructor order.
     */
    public RoomContentComposable(DevicesViewModel2 devicesViewModel2, SoundbarViewModel soundbarViewModel, DashboardActions dashboardActions, int i, int i2) {
        this.variant = i2;
        this.$state = devicesViewModel2;
        this.$uiState = soundbarViewModel;
        this.$viewModel = dashboardActions;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The flags passed on come from the stored mask with the low bit set, run through
                // updateChangedFlags. The Integer argument from the composer is only null-checked.
                int V = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SoundbarComposables.ProgressOverlay(this.$state, this.$uiState, this.$viewModel, composer, V);
                return Unit.INSTANCE;
            default:
                int V2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SoundbarComposables.ProgressOverlay(this.$state, this.$uiState, this.$viewModel, composer, V2);
                return Unit.INSTANCE;
        }
    }
}
