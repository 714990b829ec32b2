/*
 * A Compose restart lambda for the shortcut screen. Mode 0 calls ScreenContent and any other mode
 * calls StateScaffold. Both get the captured ShortcutState and view model, the Composer from the
 * first argument and the adjusted change flags.
 */
package app.shortcut2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.ui2.OnboardingComponents;
import app.ui2.ShortcutScreens;

public final class ScreenContentAction implements Function2 {
    public final int mode;
    public final ShortcutState state;
    public final SingleShortcutButtonViewModel viewModel;
    public final int changed;

    public ScreenContentAction(ShortcutState state, SingleShortcutButtonViewModel viewModel, int changed, int mode) {
        this.mode = mode;
        this.state = state;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        switch (mode) {
            case 0: {
                // Both branches derive the flags the same way: changed | 1, then
                // updateChangedFlags, e.g. 2 becomes 3 before the adjustment.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SingleShortcutButtonViewModel model = viewModel;
                OnboardingComponents.ScreenContent(state, model, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SingleShortcutButtonViewModel model = viewModel;
                ShortcutScreens.StateScaffold(state, model, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
