/*
 * Redraws one of two onboarding dialogs with three stored no-argument callbacks when Compose
 * invokes it with a Composer. Kind 0 draws DeviceSelectionComposables.ActionDialog, and every
 * other kind draws ComposeDialogsKt.ShowConfirmDialog. Both get the callbacks in the stored order
 * first, second, third, so swapping constructor arguments changes which callback sits in each
 * position of the dialog.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose5.DeviceSelectionComposables;
import app.ui2.ComposeDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingAction implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final int flags;

    public OnboardingAction(Function0 first, Function0 second, Function0 third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) obj;
                // Only the first argument is used, as the Composer. The stored flags get their low
                // bit set and go through updateChangedFlags, the same as in the default branch.
                final int v = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                final Function0 first = this.first;
                final Function0 second = this.second;
                final Function0 third = this.third;
                DeviceSelectionComposables.ActionDialog(first, second, third, composer, v);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer) obj;
                final int v2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                final Function0 first2 = this.first;
                final Function0 second2 = this.second;
                final Function0 third2 = this.third;
                ComposeDialogsKt.ShowConfirmDialog(first2, second2, third2, composer2, v2);
                return Unit.INSTANCE;
            }
        }
    }
}
