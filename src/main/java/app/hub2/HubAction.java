/*
 * Redraws a hub editing composable with a stored HubEditState and HubViewModel when Compose calls
 * it with a Composer. Kind 0 draws IconSelectionComponents.NextButton, and every other kind draws
 * PathDataHelpers.StateContent; both get the same state, view model and updated flags.
 */
package app.hub2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose5.IconSelectionComponents;
import app.ui.compose5.PathDataHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HubAction implements Function2 {
    public final int kind;
    public final HubEditState viewModel;
    public final HubViewModel callback;
    public final int flags;

    public HubAction(HubEditState viewModel, HubViewModel callback, int flags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, Object changed) {
        // The second argument of invoke is never read; the flags come only from the stored field.
        int n = this.kind;
        final Composer composer = (Composer) obj;
        switch (n) {
            case 0: {
                // The low bit is set before updateChangedFlags, as Compose restart lambdas do, so
                // stored 2 becomes 3 before the update.
                int v = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HubViewModel hubViewModel = this.callback;
                IconSelectionComponents.NextButton(this.viewModel, hubViewModel, composer, v);
                return Unit.INSTANCE;
            }
            default: {
                int v = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HubViewModel hubViewModel = this.callback;
                PathDataHelpers.StateContent(this.viewModel, hubViewModel, composer, v);
                return Unit.INSTANCE;
            }
        }
    }
}
