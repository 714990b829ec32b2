package app.obmetix.ui;

import app.device.model.ControlMode;
import app.ui2.RemoteComposables;

public final class DeviceActionFunction implements Wg.a_2 {
    public final boolean isDirect;
    public final Wg.k_2 onDirectAction;
    public final ControlMode device;
    public final Wg.a_2 onOpen;
    public final Wg.k_2 onDeviceReady;
    public final Wg.a_2 onDismiss;

    public DeviceActionFunction(boolean z, Wg.k_2 onDirectAction, ControlMode device, Wg.a_2 onOpen, Wg.k_2 onDeviceReady, Wg.a_2 onDismiss) {
        this.isDirect = z;
        this.onDirectAction = onDirectAction;
        this.device = device;
        this.onOpen = onOpen;
        this.onDeviceReady = onDeviceReady;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        boolean direct = isDirect;
        ControlMode target = device;
        // When direct, onOpen, onDeviceReady and onDismiss are never touched.
        if (direct) {
            onDirectAction.invoke(target);
        } else {
            RemoteComposables.openDeviceAction(target, onOpen, onDeviceReady, onDismiss);
        }
        return Jg.v_2.a;
    }
}
