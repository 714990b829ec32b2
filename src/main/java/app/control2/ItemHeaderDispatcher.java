package app.control2;

import Jg.v_2;

import app.device.model.ProductSummary;

import Wg.a_2;

import Wg.k_2;

/**
 * Calls $callback with the row's scenesDevice only when it is non-null. Both branches are
 * identical, so $first does not change behaviour.
 */
public final class ItemHeaderDispatcher implements a_2 {
    public final int $first;
    public final k_2 $callback;
    public final ControlDeviceRow $item;

    /**
     * The row comes first here, then the callback, then the mode.
     */
    public ItemHeaderDispatcher(ControlDeviceRow controlDeviceRow, k_2 function1, int i) {
        this.$first = i;
        this.$item = controlDeviceRow;
        this.$callback = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.$first;
        ControlDeviceRow controlDeviceRow = this.$item;
        k_2 function1 = this.$callback;
        switch (i) {
            case 0:
                ProductSummary productSummary = controlDeviceRow.scenesDevice;
                if (productSummary != null) {
                    function1.invoke(productSummary);
                }
                return v_2.a;
            default:
                ProductSummary productSummary2 = controlDeviceRow.scenesDevice;
                if (productSummary2 != null) {
                    function1.invoke(productSummary2);
                }
                return v_2.a;
        }
    }
}
