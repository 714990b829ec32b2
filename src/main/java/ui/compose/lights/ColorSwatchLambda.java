/*
 * Restarts a swatch-item composable with the values captured when this lambda was built. kind
 * picks the target: 0 calls DashboardComposables.ColorSwatchItem, 1 calls
 * FenneToScreenKt.ColorSwatchItem, and any other value calls ColorPickerScreens.ColorSwatchItem.
 * Each target gets the same swatch, selected flag, onSelect callback and composer.
 */
package ui.compose.lights;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.compose5.FenneToScreenKt;
import app.ui.compose5.DashboardComposables;
import app.ui2.ColorPickerScreens;

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch;

/**
 * Recomposes a color swatch item with the captured arguments; the kind selects
 * which screen's swatch composable is called.
 */
public final class ColorSwatchLambda implements Function2 {

    public final int kind;
    public final ColorSwatch swatch;
    public final boolean selected;
    public final Function1 onSelect;
    /**
     * flags holds the change bits captured at construction, and every branch derives the call's
     * flags from it.
     */
    public final int flags;

    public ColorSwatchLambda(ColorSwatch swatch, boolean selected, Function1 onSelect, int flags, int kind) {
        this.kind = kind;
        this.swatch = swatch;
        this.selected = selected;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        final int changedFlags = ((Integer) p2).intValue();
        switch (kind) {
            case 0: {
                // Setting bit 0 before Compose's updateChangedFlags requests a forced
                // recomposition of the item; for example, stored flags 6 become 7 before
                // conversion.
                int $i$a$IndentFreeLine = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DashboardComposables.ColorSwatchItem(swatch, selected, onSelect, composer, $i$a$IndentFreeLine);
                return Unit.INSTANCE;
            }
            case 1: {
                int $i$a$IndentFreeLine = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                FenneToScreenKt.ColorSwatchItem(swatch, selected, onSelect, composer, $i$a$IndentFreeLine);
                return Unit.INSTANCE;
            }
            default: {
                int $i$a$IndentFreeLine = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ColorPickerScreens.ColorSwatchItem(swatch, selected, onSelect, composer, $i$a$IndentFreeLine);
                return Unit.INSTANCE;
            }
        }
    }
}
