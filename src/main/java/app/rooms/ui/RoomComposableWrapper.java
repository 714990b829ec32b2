package app.rooms.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.rooms.state.RoomUiState;
import app.ui.compose5.SoundbarComposables;

/**
 * Recomposition callback that redraws SoundbarComposables.DeviceInfoSection with the captured
 * RoomUiState and Function1. Both variant branches make the same call.
 */
public final class RoomComposableWrapper implements Function2 {
    public final int $$changed;
    public final int variant;
    public final Function1 $uiState;
    public final RoomUiState $viewModel;

    /**
     * i is the changed-flags mask of the original call and i2 is the variant.
     */
    public RoomComposableWrapper(RoomUiState roomUiState, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.$viewModel = roomUiState;
        this.$uiState = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The stored flags with the low bit set go through updateChangedFlags, as Compose
                // restart lambdas do. The Integer argument is unboxed but not used.
                SoundbarComposables.DeviceInfoSection(this.$viewModel, this.$uiState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                SoundbarComposables.DeviceInfoSection(this.$viewModel, this.$uiState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
