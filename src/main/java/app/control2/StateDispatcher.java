/*
 * Zero-argument handler that forwards one property of a ControlDeviceItem to a single callback,
 * with $first choosing the property. Cases 0 and 2 send scenesGroup, and case 4 sends
 * scenesDevice, each only when non-null. Case 3 sends scenesDevice even when it is null. Case 1
 * and any value above 4 send deviceType with no check. The two constructors store the same fields
 * and differ only in parameter order.
 */
package app.control2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.device.model.ProductSummary;

import app.scenes.SceneItem;




public final class StateDispatcher implements Function0 {
    public final int $first;
    public final Function1 $callback;
    public final ControlDeviceItem $state;

    public StateDispatcher(Function1 function1, ControlDeviceItem controlDeviceItem, int i) {
        this.$first = i;
        this.$callback = function1;
        this.$state = controlDeviceItem;
    }

    @Override
    public final Object invoke() {
        int i = this.$first;
        Function1 function1 = this.$callback;
        ControlDeviceItem controlDeviceItem = this.$state;
        switch (i) {
            case 0:
                SceneItem sceneItem = controlDeviceItem.scenesGroup;
                if (sceneItem != null) {
                    function1.invoke(sceneItem);
                }
                return Unit.INSTANCE;
            case 1:
                String str = controlDeviceItem.deviceType;
                // deviceType is forwarded as-is, so the callback receives whatever the item holds.
                function1.invoke(str);
                return Unit.INSTANCE;
            case 2:
                SceneItem sceneItem2 = controlDeviceItem.scenesGroup;
                if (sceneItem2 != null) {
                    function1.invoke(sceneItem2);
                }
                return Unit.INSTANCE;
            case 3:
                ProductSummary productSummary2 = controlDeviceItem.scenesDevice;
                // Unlike case 4, a null scenesDevice is passed straight to the callback here.
                function1.invoke(productSummary2);
                return Unit.INSTANCE;
            case 4:
                ProductSummary productSummary3 = controlDeviceItem.scenesDevice;
                if (productSummary3 != null) {
                    function1.invoke(productSummary3);
                }
                return Unit.INSTANCE;
            default:
                String str2 = controlDeviceItem.deviceType;
                function1.invoke(str2);
                return Unit.INSTANCE;
        }
    }

    public StateDispatcher(ControlDeviceItem controlDeviceItem, Function1 function1, int i) {
        this.$first = i;
        this.$state = controlDeviceItem;
        this.$callback = function1;
    }
}
