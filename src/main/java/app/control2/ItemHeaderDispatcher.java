/*
 * Zero-argument handler that passes a ControlDeviceRow's scenesDevice to a single callback when it
 * is non-null, and does nothing otherwise. The two branches chosen by $first run the same steps,
 * so the result does not depend on $first.
 */
package app.control2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.device.model.ProductSummary;




public final class ItemHeaderDispatcher implements Function0 {
    public final int $first;
    public final Function1 $callback;
    public final ControlDeviceRow $item;

    public ItemHeaderDispatcher(ControlDeviceRow controlDeviceRow, Function1 function1, int i) {
        this.$first = i;
        this.$item = controlDeviceRow;
        this.$callback = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.$first;
        ControlDeviceRow controlDeviceRow = this.$item;
        Function1 function1 = this.$callback;
        switch (i) {
            case 0:
                ProductSummary productSummary = controlDeviceRow.scenesDevice;
                // A null scenesDevice is skipped rather than forwarded, so the callback never
                // receives null from this handler.
                if (productSummary != null) {
                    function1.invoke(productSummary);
                }
                return Unit.INSTANCE;
            default:
                ProductSummary productSummary2 = controlDeviceRow.scenesDevice;
                if (productSummary2 != null) {
                    function1.invoke(productSummary2);
                }
                return Unit.INSTANCE;
        }
    }
}
