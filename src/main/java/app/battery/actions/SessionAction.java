/*
 * A callback that acts on a view model and a MutableIntState, chosen by variant. Variants 0 and 1
 * both hand the state and model to SettingsComposables.toggleExpanded. Variants 2 to 5 ask the
 * model to refresh scenes with trigger index 0 for 2 and 4 or index 1 for 3 and 5, then set the
 * state to 1. Any other value behaves like 5.
 */
package app.battery.actions;

import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

import app.scene.trigger.IndexedTrigger;
import app.ui.compose5.SettingsComposables;

public final class SessionAction implements Function0 {

    // Selects which action this callback performs.
    public final int variant;

    /**
     * Compose snapshot state, so writing it here notifies every composable that reads it.
     */
    public final MutableIntState state;

    public final LanroVikViewModel viewModel;

    public SessionAction(MutableIntState state, LanroVikViewModel viewModel, int variant) {
        this.variant = variant;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                LanroVikViewModel viewModel = this.viewModel;
                SettingsComposables.toggleExpanded(this.state, viewModel);
                return Unit.INSTANCE;
            }
            case 1: {
                LanroVikViewModel viewModel = this.viewModel;
                SettingsComposables.toggleExpanded(this.state, viewModel);
                return Unit.INSTANCE;
            }
            case 2:
                // The refresh is requested before the state is set to 1, so readers see the new
                // value only after refreshScenes returns.
                this.viewModel.refreshScenes(new IndexedTrigger(0));
                this.state.setIntValue(1);
                return Unit.INSTANCE;
            case 3:
                this.viewModel.refreshScenes(new IndexedTrigger(1));
                this.state.setIntValue(1);
                return Unit.INSTANCE;
            case 4:
                this.viewModel.refreshScenes(new IndexedTrigger(0));
                this.state.setIntValue(1);
                return Unit.INSTANCE;
            // Negative variants and values of 5 or more all refresh with index 1.
            default:
                this.viewModel.refreshScenes(new IndexedTrigger(1));
                this.state.setIntValue(1);
                return Unit.INSTANCE;
        }
    }
}
