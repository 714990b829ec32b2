/*
 * Composable body that renders ProductInfoScreen with a NavController, a
 * ProductInformationViewModel and a dismiss callback captured at construction. Both variants make
 * the same call, and they forward the stored changedFlags rather than the incoming int.
 */
package app.devices.edit;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import app.ui.compose5.ProductInfoScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeviceEditWrapperContent implements Function2 {

    // Selects which of the merged composable bodies runs.
    public final int variant;
    /**
     * Change bits captured from the caller. invoke ORs in bit 0 before passing them through
     * updateChangedFlags, so a stored 6 becomes 7.
     */
    public final int changedFlags;
    public final ProductInformationViewModel content;
    public final Function1 onDismiss;
    public final NavController navigator;

    public DeviceEditWrapperContent(NavController navController, ProductInformationViewModel productInformationViewModel, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.navigator = navController;
        this.content = productInformationViewModel;
        this.onDismiss = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProductInfoScreens.ProductInfoScreen(this.navigator, this.content, this.onDismiss, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProductInfoScreens.ProductInfoScreen(this.navigator, this.content, this.onDismiss, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
