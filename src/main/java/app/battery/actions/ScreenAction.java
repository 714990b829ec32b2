/*
 * Re-runs a screen-level composable for Compose with a captured button state and view model.
 * Variant 0 renders SettingsComposables.StateContent, and any other variant renders
 * DialogComponents.showDialogHost. Both receive the same state, the same model and a freshly
 * normalized change mask.
 */
package app.battery.actions;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import app.ui.compose5.DialogComponents;
import app.ui.compose5.SettingsComposables;

public final class ScreenAction implements Function2 {

    // Selects which screen composable this lambda renders.
    public final int variant;

    public final ShortcutButtonState buttonState;

    public final LanroVikViewModel viewModel;

    public final int changed;

    public ScreenAction(ShortcutButtonState buttonState, LanroVikViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.buttonState = buttonState;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                // Forcing bit 0 keeps the restarted composable from being skipped.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LanroVikViewModel viewModel = this.viewModel;
                SettingsComposables.StateContent(this.buttonState, viewModel, composer, updatedChanged);
                return Unit.INSTANCE;
            // Every variant except 0 shows the dialog host.
            default:
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LanroVikViewModel viewModel2 = this.viewModel;
                DialogComponents.showDialogHost(this.buttonState, viewModel2, composer, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
