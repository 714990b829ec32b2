/*
 * Wraps a DevicesRow and a one-argument callback into a no-argument action that passes the row's
 * Device to the callback. It does nothing when the row has no device.
 */
package app.dashboard.devices;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow;
import com.selravik.system2.legacy_core.model.Device;

public final class DeviceRowCallback
implements Function0 {
    public final int variant;
    public final Function1 onDevice;
    public final DevicesRow row;

    public DeviceRowCallback(DevicesRow row, Function1 onDevice, int variant) {
        this.variant = variant;
        this.row = row;
        this.onDevice = onDevice;
    }

    @Override
    public final Object invoke() {
        // The 0 branch and the default branch run the same steps, so the variant does not change
        // the outcome.
        switch (this.variant) {
            case 0: {
                DevicesRow devicesRow = this.row;
                // getDevice() is called twice, once for the check and once for the value. The
                // callback's null protection therefore relies on both calls returning the same
                // device.
                if (devicesRow.getDevice() != null) {
                    Device device = devicesRow.getDevice();
                    this.onDevice.invoke(device);
                }
                return Unit.INSTANCE;
            }
            default: {
                DevicesRow devicesRow = this.row;
                if (devicesRow.getDevice() != null) {
                    Device device = devicesRow.getDevice();
                    this.onDevice.invoke(device);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
