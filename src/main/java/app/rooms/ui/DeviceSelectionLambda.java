/*
 * Restart callback for the room content screen. It holds the devices summary state, the move-in
 * navigator, the enabled flag and the caller's change flags. On each Compose callback it replays
 * RoomScreensKt.RoomContent with them. The variant field leads to three branches, and all three
 * make the same call.
 */
package app.rooms.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.rooms.state.MoveInDeviceNavigator;
import app.rooms.state.RoomDevicesSummaryUiState;
import app.ui.compose5.RoomScreensKt;

public final class DeviceSelectionLambda implements Function2 {
    public final RoomDevicesSummaryUiState devices;
    public final boolean enabled;
    public final int flags;
    public final MoveInDeviceNavigator selection;
    public final int variant;

    public DeviceSelectionLambda(RoomDevicesSummaryUiState roomDevicesSummaryUiState, MoveInDeviceNavigator moveInDeviceNavigator, boolean z, int i, int i2) {
        this.variant = i2;
        this.devices = roomDevicesSummaryUiState;
        this.selection = moveInDeviceNavigator;
        this.enabled = z;
        this.flags = i;
    }

    /**
     * The first argument must be a Composer. The second is unboxed as an Integer and then ignored,
     * so a null there throws before RoomContent runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Bit 0 is ORed in to force the replay to recompose. For example, flags of 2
                // become 3 before updateChangedFlags.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RoomScreensKt.RoomContent(this.devices, this.selection, this.enabled, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RoomScreensKt.RoomContent(this.devices, this.selection, this.enabled, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RoomScreensKt.RoomContent(this.devices, this.selection, this.enabled, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
