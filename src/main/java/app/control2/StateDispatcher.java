package app.control2;

import Jg.v_2;

import app.device.model.ProductSummary;

import app.scenes.SceneItem;

import Wg.a_2;

import Wg.k_2;

/**
 * $first decides which field of $state goes to $callback. 0 and 2 send scenesGroup, skipped when
 * null. 1 and any value above 4 send deviceType. 3 sends scenesDevice. 4 sends scenesDevice only
 * when non-null.
 */
public final class StateDispatcher implements a_2 {
    public final int $first;
    public final k_2 $callback;
    public final ControlDeviceItem $state;

    public StateDispatcher(k_2 function1, ControlDeviceItem controlDeviceItem, int i) {
        this.$first = i;
        this.$callback = function1;
        this.$state = controlDeviceItem;
    }

    @Override
    public final Object invoke() {
        int i = this.$first;
        k_2 function1 = this.$callback;
        ControlDeviceItem controlDeviceItem = this.$state;
        switch (i) {
            case 0:
                SceneItem sceneItem = controlDeviceItem.scenesGroup;
                if (sceneItem != null) {
                    function1.invoke(sceneItem);
                }
                return v_2.a;
            case 1:
                // deviceType is passed without a null check.
                String str = controlDeviceItem.deviceType;
                function1.invoke(str);
                return v_2.a;
            case 2:
                SceneItem sceneItem2 = controlDeviceItem.scenesGroup;
                if (sceneItem2 != null) {
                    function1.invoke(sceneItem2);
                }
                return v_2.a;
            // Unlike case 4, this passes scenesDevice even when it is null, so the callback must
            // accept null here.
            case 3:
                ProductSummary productSummary2 = controlDeviceItem.scenesDevice;
                function1.invoke(productSummary2);
                return v_2.a;
            case 4:
                ProductSummary productSummary3 = controlDeviceItem.scenesDevice;
                if (productSummary3 != null) {
                    function1.invoke(productSummary3);
                }
                return v_2.a;
            default:
                String str2 = controlDeviceItem.deviceType;
                function1.invoke(str2);
                return v_2.a;
        }
    }

    /**
     * This sets the same three fields as the other constructor, with the callback and item
     * arguments in swapped order.
     */
    public StateDispatcher(ControlDeviceItem controlDeviceItem, k_2 function1, int i) {
        this.$first = i;
        this.$state = controlDeviceItem;
        this.$callback = function1;
    }
}
