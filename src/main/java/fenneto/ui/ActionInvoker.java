/*
 * Zero-argument callback that applies one fixed ScreenEvents call to one LightColorTimeSlot,
 * chosen by type. Type 0 selects the slot, 1 deselects it, 2 removes it, and any other value adds
 * it.
 */
package fenneto.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.device.model.LightColorTimeSlot;

public final class ActionInvoker implements Function0 {
    public final ScreenEvents viewModel;
    public final LightColorTimeSlot item;

    public final int type;

    public ActionInvoker(ScreenEvents viewModel, LightColorTimeSlot item, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.item = item;
    }

    public Object invoke() {
        switch (this.type) {
            case 0: {
                this.viewModel.setSelected(true, this.item);
                break;
            }
            case 1: {
                this.viewModel.setSelected(false, this.item);
                break;
            }
            case 2: {
                this.viewModel.onItemRemoved(this.item);
                break;
            }
            // Every type outside 0 to 2 lands here, so type 7 calls onItemAdded.
            default: {
                this.viewModel.onItemAdded(this.item);
            }
        }

        return Unit.INSTANCE;
    }
}
