/*
 * A no-argument callback that makes one emitSelection call through the stored view model and
 * returns Unit. Variant picks the link: 0 is help, 1 is doc, and any other value is store.
 */
package app.battery.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.links.LinkDoc;
import app.links.LinkHelp;
import app.links.LinkStore;
import app.ui.compose5.PurifierUtils;

public final class PresenterAction implements Function0 {

    public final LanroVikViewModel viewModel;

    // Selects which link is emitted.
    public final int variant;

    public PresenterAction(LanroVikViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PurifierUtils.emitSelection(this.viewModel, LinkHelp.INSTANCE);
                break;
            case 1:
                PurifierUtils.emitSelection(this.viewModel, LinkDoc.INSTANCE);
                break;
            // Any value other than 0 or 1, including negatives, selects the store link.
            default:
                PurifierUtils.emitSelection(this.viewModel, LinkStore.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
