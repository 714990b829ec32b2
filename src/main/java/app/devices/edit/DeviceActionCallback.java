package app.devices.edit;

import com.selravik.system2.legacy_core.model.Device;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a one-argument callback that receives a Boolean into a call that passes a fixed Device,
 * or its id, to another Function1.
 */
public final class DeviceActionCallback implements Function1 {

    public final Function1 callback;
    // Selects which of the merged callback bodies runs.
    public final int variant;
    public final Device device;

    public DeviceActionCallback(Function1 function1, Device device, int i) {
        this.variant = i;
        this.callback = function1;
        this.device = device;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Boolean argument is unboxed but its value is ignored, and a non-Boolean argument
        // throws ClassCastException. Variants 0 and 1 pass the whole Device, any other variant
        // passes device.getId(), and each returns Unit.
        switch (this.variant) {
            case 0:
                ((Boolean) obj).booleanValue();
                this.callback.invoke(this.device);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                this.callback.invoke(this.device);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.callback.invoke(this.device.getId());
                return Unit.INSTANCE;
        }
    }
}
