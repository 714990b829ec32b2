/*
 * Maps a kind to one call on a PowerOnSettingsViewModel: 0 confirms, 1 selects null, and 2 or any
 * other value dismisses. Each returns Unit.
 */
package app.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObmeTixAction implements Function0 {

    public final PowerOnSettingsViewModel viewModel;
    public final int kind;

    public ObmeTixAction(PowerOnSettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.confirm();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.select(null);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dismiss();
                return Unit.INSTANCE;
            // Kinds above 2, and negatives, behave exactly like kind 2.
            default:
                this.viewModel.dismiss();
                return Unit.INSTANCE;
        }
    }
}
