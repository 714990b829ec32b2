/*
 * Zero-argument callback that passes data from a DevicesItem to callback, chosen by kind. Kind 0
 * passes the item's Device, but only when the item is enabled and has a device; every other kind
 * passes the item's id string.
 */
package app.devices.actions;

import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem;
import com.selravik.system2.legacy_core.model.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeviceActionInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final DevicesItem item;

    public DeviceActionInvoker(Function1 callback, DevicesItem item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    /**
     * This two-argument form always builds kind 0, the enabled-device path.
     */
    public DeviceActionInvoker(DevicesItem item, Function1 callback) {
        this.kind = 0;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // A disabled item or a null device makes the call do nothing, though it still
                // returns Unit.
                if (item.isEnabled()) {
                    final Device device = item.getDevice();
                    if (device != null) {
                        callback.invoke(device);
                    }
                }
                return Unit.INSTANCE;
            case 1: {
                invokeInternal();
                return Unit.INSTANCE;
            }
            // Kinds other than 0 and 1 land here and act exactly like kind 1.
            default:
                invokeInternal();
                return Unit.INSTANCE;
        }
    }

    private final void invokeInternal() {
        final String deviceId = item.getId();
        callback.invoke(deviceId);
    }
}
