/*
 * Turns a DevicesRow's scene device into a no-argument listener call. Variant 0 deselects it; any
 * other variant selects it.
 */
package app.dashboard.devices;

import app.form.FormActionListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow;

import app.device.model.ProductSummary;

public final class ScenesRowAction
implements Function0 {
    public final int variant;
    public final DevicesRow row;
    public final FormActionListener listener;

    public ScenesRowAction(DevicesRow row, FormActionListener listener, int variant) {
        this.variant = variant;
        this.row = row;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // A null scene device makes this branch a no-op that still returns Unit.
                ProductSummary productSummary = this.row.getScenesDevice();
                if (productSummary != null) {
                    this.listener.onItemDeselected(productSummary);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every non-zero variant lands here, so 1 and 7 both call onItemSelected with the
                // same ProductSummary.
                ProductSummary productSummary = this.row.getScenesDevice();
                if (productSummary != null) {
                    this.listener.onItemSelected(productSummary);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
