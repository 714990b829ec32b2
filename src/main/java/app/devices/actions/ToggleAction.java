/*
 * Function2 that redraws the sheet content composable with the captured enabled, titleRes and
 * visible values. It takes the Composer from its first argument and does not read the second.
 */
package app.devices.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.devices.DeviceScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleAction implements Function2 {
    public final boolean enabled;
    public final int titleRes;
    public final boolean visible;
    public final int flags;

    public ToggleAction(final int titleRes, final int flags, final boolean enabled, final boolean visible) {
        this.enabled = enabled;
        this.titleRes = titleRes;
        this.visible = visible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        final Composer composer = (Composer) param1;
        // Bit 0 is forced on in the stored flags, and the result goes through updateChangedFlags
        // before renderSheetContent receives it.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DeviceScreenComposables.renderSheetContent(enabled, titleRes, visible, composer, flags);
        return Unit.INSTANCE;
    }
}
