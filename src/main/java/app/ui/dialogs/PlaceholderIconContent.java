/*
 * Composable content for a placeholder icon, shared through the singletons empty and filled. On
 * each invoke it either skips its group or loads a drawable painter by resource id and passes it
 * to H0.r0_2.a.
 */
package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import app.ui.components.ColorCategory;
import app.ui2.ColorUtils;

public final class PlaceholderIconContent implements Function2 {
    public static final PlaceholderIconContent empty = new PlaceholderIconContent(0);
    public static final PlaceholderIconContent filled = new PlaceholderIconContent(1);
    // Selects which icon resource is drawn
    public final int kind;

    public PlaceholderIconContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // The group is skipped and nothing is loaded only when the low two bits of the
                // changed value equal 2 and the composer reports it is skipping. Any other changed
                // value loads the painter again.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ColorCategory category = ColorCategory.Accessibility;
                // Only the drawable resource id differs between the two branches. The remaining
                // arguments, including 48 and 12, are identical in both.
                H0.r0_2.a(ColorUtils.loadPainter(composer, 2131231925), null, null, 0L, composer, 48, 12);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                // Same skip rule as the empty branch above.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ColorCategory category = ColorCategory.Accessibility;
                H0.r0_2.a(ColorUtils.loadPainter(composer, 2131232012), null, null, 0L, composer, 48, 12);
                return unit;
            }
        }
    }
}
