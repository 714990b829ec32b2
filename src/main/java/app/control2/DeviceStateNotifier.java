package app.control2;

import Jg.v_2;

import app.device.model.ProductSummary;

import app.scenes.SceneItem;

import Wg.a_2;

import Wg.k_2;

/**
 * Runs one of two callbacks from $state. The switch branches are identical, so $first has no
 * effect on behaviour.
 */
public final class DeviceStateNotifier implements a_2 {
    public final int $first;
    public final k_2 $onSettings;
    public final k_2 $onModel;
    public final ControlDeviceItem $state;

    @Override
    public final Object invoke() {
        int i = this.$first;
        k_2 function1 = this.$onSettings;
        ControlDeviceItem controlDeviceItem = this.$state;
        k_2 function12 = this.$onModel;
        switch (i) {
            case 0:
                ProductSummary productSummary = controlDeviceItem.scenesDevice;
                // scenesDevice takes priority. When both are set, only the device callback runs.
                // When neither is set, no callback runs, but v_2.a is still returned.
                if (productSummary != null) {
                    function1.invoke(productSummary);
                    return v_2.a;
                } else {
                    SceneItem sceneItem = controlDeviceItem.scenesGroup;
                    if (sceneItem != null) {
                        function12.invoke(sceneItem);
                    }
                    return v_2.a;
                }
            default:
                ProductSummary productSummary2 = controlDeviceItem.scenesDevice;
                if (productSummary2 != null) {
                    function1.invoke(productSummary2);
                    return v_2.a;
                } else {
                    SceneItem sceneItem2 = controlDeviceItem.scenesGroup;
                    if (sceneItem2 != null) {
                        function12.invoke(sceneItem2);
                    }
                    return v_2.a;
                }
        }
    }

    /**
     * The arguments are stored crosswise. The third argument becomes $onSettings and receives the
     * ProductSummary. The second becomes $onModel and receives the SceneItem.
     */
    public DeviceStateNotifier(ControlDeviceItem controlDeviceItem, k_2 function1, k_2 function12, int i) {
        this.$first = i;
        this.$state = controlDeviceItem;
        this.$onModel = function1;
        this.$onSettings = function12;
    }
}
