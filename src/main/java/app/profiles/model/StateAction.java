/*
 * Re-runs a speaker composable for Compose with a captured SpeakerState and SettingsViewModel.
 * Variant 0 renders SpeakerComposables.SpeakerSettings, and any other value renders
 * StatusComposablesKt.StateContent, both with the same two objects and a refreshed change mask.
 */
package app.profiles.model;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import app.ui.compose5.SpeakerComposables;
import app.ui.compose5.StatusComposablesKt;

public final class StateAction implements Function2 {

    // Selects which speaker composable this lambda renders.
    public final int variant;

    public final SpeakerState state;

    public final SettingsViewModel viewModel;

    public final int changed;

    public StateAction(SpeakerState state, SettingsViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.state = state;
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
                // Bit 0 forces the restarted call to run instead of skipping, and
                // updateChangedFlags prepares the mask for that call.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsViewModel viewModel = this.viewModel;
                SpeakerComposables.SpeakerSettings(this.state, viewModel, composer, updatedChanged);
                return Unit.INSTANCE;
            // Any variant except 0, negatives included, renders StateContent.
            default:
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsViewModel viewModel2 = this.viewModel;
                StatusComposablesKt.StateContent(this.state, viewModel2, composer, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
