/*
 * Draws one of two trigger-screen dialogs from a TriggerScreenState and the ShortcutViewModel.
 * Variant 0 calls DialogComposables.ShowStateContent, and any other value calls
 * SettingsDialogs.SettingsPrompt. invoke receives the Composer and forwards the stored changed
 * flags with the low bit set.
 */
package app.shortcuts;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose5.DialogComposables;
import app.ui.compose5.SettingsDialogs;

import kotlin.jvm.functions.Function2;

public final class ShortcutScreenLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final ShortcutViewModel viewModel;
    public final TriggerScreenState state;

    /**
     * The second-to-last argument is the changed bitmask, and the last one selects the dialog.
     */
    public ShortcutScreenLambda(TriggerScreenState triggerScreenState, ShortcutViewModel shortcutViewModel, int i, int i2) {
        this.variant = i2;
        this.state = triggerScreenState;
        this.viewModel = shortcutViewModel;
        this.changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShortcutViewModel shortcutViewModel = this.viewModel;
        TriggerScreenState triggerScreenState = this.state;
        switch (this.variant) {
            case 0:
                ((Number) obj2).intValue();
                DialogComposables.ShowStateContent(triggerScreenState, shortcutViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // The default branch catches every variant other than 0.
            default:
                ((Number) obj2).intValue();
                SettingsDialogs.SettingsPrompt(triggerScreenState, shortcutViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
