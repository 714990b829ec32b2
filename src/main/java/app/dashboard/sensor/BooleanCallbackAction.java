/*
 * Turns a checkbox's Boolean into a call to onChecked together with the captured device. Kind 0
 * passes the single device, and any other kind wraps it in a one-element list for callbacks that
 * take a collection. The function always returns Unit.
 */
package app.dashboard.sensor;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.device.model.ProductItem;

import java.util.List;

public final class BooleanCallbackAction implements Function1 {
    public final int kind;
    public final Function2 onChecked;
    public final SelectableDevice selectableDevice;

    public BooleanCallbackAction(Function2 function2, SelectableDevice selectableDevice, int i2) {
        this.kind = i2;
        this.onChecked = function2;
        this.selectableDevice = selectableDevice;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        Boolean checked = (Boolean) obj;
        // Unboxing makes a null argument throw here, before any callback runs.
        checked.booleanValue();
        switch (this.kind) {
            case 0:
                ProductItem device = this.selectableDevice.device;
                this.onChecked.invoke(device, checked);
                break;
            default:
                List list = CollectionsKt.listOf(this.selectableDevice.device);
                this.onChecked.invoke(list, checked);
                break;
        }
        return Unit.INSTANCE;
    }
}
