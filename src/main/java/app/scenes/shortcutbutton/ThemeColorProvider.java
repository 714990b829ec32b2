/*
 * Supplies a theme color as a Function3 over a ColorValue, a Composer and a Number, through two
 * shared instances: LIGHT returns the theme's light variant color and DARK the dark one. Each call
 * opens a replaceable group on the composer and reads AppTheme.colors inside it.
 * HashHelper.endGroupWithColor then ends the group and produces the return value.
 */
package app.scenes.shortcutbutton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
import app.graphics.ColorValue;
import app.ui2.AppTheme;
import app.core.HashHelper;

public final class ThemeColorProvider implements Function3 {
    public static final ThemeColorProvider DARK;
    public static final ThemeColorProvider LIGHT;
    // Selects which theme color is returned.
    public final int variant;

    static {
        final int i = 0;
        LIGHT = new ThemeColorProvider(i);
        final int i2 = 1;
        DARK = new ThemeColorProvider(i2);
    }

    public ThemeColorProvider(int i) {
        this.variant = i;
    }

    @Override // app.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                long value = ((ColorValue) obj).value;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The Composer must be a ComposerImpl, or this cast throws ClassCastException.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each variant uses its own fixed group key, so the two branches stay separate
                // groups.
                composerImpl.startReplaceableGroup(1225137120);
                return HashHelper.endGroupWithColor(composerImpl, false, AppTheme.colors(composerImpl).getLightVariantColor());
            default:
                long value2 = ((ColorValue) obj).value;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceableGroup(-1025190313);
                return HashHelper.endGroupWithColor(composerImpl2, false, AppTheme.colors(composerImpl2).getDarkVariantColor());
        }
    }
}
