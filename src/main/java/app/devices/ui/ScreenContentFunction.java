/*
 * Packages a call to one of two composables as a function of a Composer and a change mask; each
 * composable gets the same SceneScreenState, ShortcutButtonViewModel and mask. Unlike the other
 * wrappers here, the caller passes variant directly: 0 leads to LifecycleComposables.StateContent,
 * and anything else leads to RotationUtils.showConfirmationContent.
 */
package app.devices.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose5.LifecycleComposables;
import app.ui.compose5.RotationUtils;

public final class ScreenContentFunction implements Function2 {
    // Selects which composable this instance renders.
    public final int variant;
    public final SceneScreenState owner;
    public final ShortcutButtonViewModel state;
    public final int flags;

    public ScreenContentFunction(
            SceneScreenState owner,
            ShortcutButtonViewModel state,
            int flags,
            int variant) {
        // variant is not checked, so every value other than 0, negatives included, selects
        // showConfirmationContent.
        this.variant = variant;
        this.owner = owner;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0: {
                Composer impl = (Composer) composer;
                ((Integer) changed).getClass();
                // Bit 0 is ORed into the stored mask before updateChangedFlags; for example, 2
                // becomes 3.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ShortcutButtonViewModel viewModel = state;
                LifecycleComposables.StateContent(owner, viewModel, (Composer) impl, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer impl = (Composer) composer;
                ((Integer) changed).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ShortcutButtonViewModel viewModel = state;
                RotationUtils.showConfirmationContent(owner, viewModel, (Composer) impl, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
