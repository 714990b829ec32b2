/*
 * Renders one of four navigation screens as a composable callback, passing each one the captured
 * NavController, AddDevicesViewModel and back action. Kinds 0, 1 and 2 choose
 * ShowNavigationWithCancel, CancelableNavigation and showPromotionScreen. Any other kind chooses
 * FlowScreens.NavigationFlowScreen, and invoke always returns Unit.
 */
package app.devices.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose5.FlowScreens;
import app.ui2.RegionScreens;
import app.ui2.ScreenUtilsKt;
import app.ui2.ViewUtilsKt;
import androidx.navigation.NavController;

public final class SectionComposable implements Function2 {
    public final int kind;
    public final AddDevicesViewModel deviceViewModel;
    public final NavController viewModel;
    public final Function0 onBack;
    public final int flags;

    /**
     * kind comes last in the parameter list, right after flags. Both are ints, so swapping them
     * compiles but picks another screen.
     */
    public SectionComposable(
            final NavController viewModel,
            final AddDevicesViewModel deviceViewModel,
            final Function0 onBack,
            final int flags,
            final int kind
    ) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.deviceViewModel = deviceViewModel;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = (int) o2;
        // The flags get the lowest bit set and pass through updateChangedFlags once, before the
        // switch, so every screen receives the same value; for example, flags 8 gives
        // updateChangedFlags(9). Kind 3 or kind 7 both fall to the default screen.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        switch (kind) {
            case 0:
                ScreenUtilsKt.ShowNavigationWithCancel(viewModel, deviceViewModel, onBack, composer, updateChangedFlags);
                break;
            case 1:
                ViewUtilsKt.CancelableNavigation(viewModel, deviceViewModel, onBack, composer, updateChangedFlags);
                break;
            case 2:
                RegionScreens.showPromotionScreen(viewModel, deviceViewModel, onBack, composer, updateChangedFlags);
                break;
            default:
                FlowScreens.NavigationFlowScreen(viewModel, deviceViewModel, onBack, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
