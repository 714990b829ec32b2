/*
 * Zero-argument handler that routes a ControlDeviceItem to one of two callbacks. invoke prefers
 * scenesDevice: if it is non-null, it goes to $onSettings. Otherwise a non-null scenesGroup goes
 * to $onModel. If both are null, neither callback runs. The two branches chosen by $first run
 * identical steps, so the outcome does not depend on $first.
 */
package app.control2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.device.model.ProductSummary;

import app.scenes.SceneItem;




public final class DeviceStateNotifier implements Function0 {
    public final int $first;
    public final Function1 $onSettings;
    public final Function1 $onModel;
    public final ControlDeviceItem $state;

    @Override
    public final Object invoke() {
        int i = this.$first;
        Function1 function1 = this.$onSettings;
        ControlDeviceItem controlDeviceItem = this.$state;
        Function1 function12 = this.$onModel;
        switch (i) {
            case 0:
                // When both scenesDevice and scenesGroup are set, only the device is forwarded and
                // $onSettings alone is called.
                ProductSummary productSummary = controlDeviceItem.scenesDevice;
                if (productSummary != null) {
                    function1.invoke(productSummary);
                    return Unit.INSTANCE;
                } else {
                    SceneItem sceneItem = controlDeviceItem.scenesGroup;
                    if (sceneItem != null) {
                        function12.invoke(sceneItem);
                    }
                    return Unit.INSTANCE;
                }
            default:
                ProductSummary productSummary2 = controlDeviceItem.scenesDevice;
                if (productSummary2 != null) {
                    function1.invoke(productSummary2);
                    return Unit.INSTANCE;
                } else {
                    SceneItem sceneItem2 = controlDeviceItem.scenesGroup;
                    if (sceneItem2 != null) {
                        function12.invoke(sceneItem2);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The names do not follow the parameter order. The first Function1 becomes $onModel, which
     * receives the SceneItem. The second becomes $onSettings, which receives the ProductSummary.
     */
    public DeviceStateNotifier(ControlDeviceItem controlDeviceItem, Function1 function1, Function1 function12, int i) {
        this.$first = i;
        this.$state = controlDeviceItem;
        this.$onModel = function1;
        this.$onSettings = function12;
    }
}
