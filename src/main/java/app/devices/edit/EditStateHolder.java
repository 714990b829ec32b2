package app.devices.edit;

import kotlin.collections.CollectionsKt;
import si.A0_2;
import si.B0_2;

public final class EditStateHolder {
    public final A0_2 stateFlow = B0_2.b(1, 0, null, 6);

    /**
     * The cast fails with ClassCastException unless the value is a DeviceEditParams or null.
     */
    public final DeviceEditParams currentState() {
        return (DeviceEditParams) CollectionsKt.firstOrNull(this.stateFlow.q());
    }
}
