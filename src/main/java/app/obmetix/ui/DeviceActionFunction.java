/*
 * A no-argument callback that acts on one stored ControlMode in one of two ways, picked by the
 * isDirect flag. When isDirect is true, the device goes straight to onDirectAction. Otherwise
 * RemoteComposables.openDeviceAction receives the device along with onOpen, onDeviceReady and
 * onDismiss. Every field is final, so a given instance takes the same branch on every call.
 */
package app.obmetix.ui;

import app.device.model.ControlMode;
import app.ui2.RemoteComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeviceActionFunction implements Function0 {
    public final boolean isDirect;
    public final Function1 onDirectAction;
    public final ControlMode device;
    public final Function0 onOpen;
    public final Function1 onDeviceReady;
    public final Function0 onDismiss;

    public DeviceActionFunction(boolean z, Function1 onDirectAction, ControlMode device, Function0 onOpen, Function1 onDeviceReady, Function0 onDismiss) {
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
        if (direct) {
            onDirectAction.invoke(target);
        } else {
            // This branch never calls onDirectAction, and the direct branch never uses the three
            // callbacks, so each instance needs only the arguments for its own path.
            RemoteComposables.openDeviceAction(target, onOpen, onDeviceReady, onDismiss);
        }
        // The method returns Unit.INSTANCE because Kotlin callers of a Function0 expect it.
        return Unit.INSTANCE;
    }
}
