/*
 * Function of a color, a Composer and flags that returns a theme color. The shared surface
 * instance, variant 0, yields AppTheme's surface color. surfaceVariant, variant 1 or any other
 * value, yields the surface-variant color. Each call opens a replaceable group with its own key,
 * then passes the composer and the chosen theme color to HashHelper.toColor.
 */
package app.shortcut.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.core.HashHelper;
import app.ui2.AppTheme;

import app.graphics.ColorValue;

import kotlin.jvm.functions.Function3;

public final class ThemeColorSelector implements Function3 {
    /**
     * Callers use these two shared instances; the constructor stays public, so other variants can
     * be made, and they all act like surfaceVariant.
     */
    public static final ThemeColorSelector surface = new ThemeColorSelector(0);
    public static final ThemeColorSelector surfaceVariant = new ThemeColorSelector(1);
    public final int variant;

    public ThemeColorSelector(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        long color;
        Composer composer;
        switch (this.variant) {
            case 0:
                color = ColorValue.unbox(p1);
                composer = (Composer) p2;
                ((Number) p3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each branch opens its group with a distinct key, so the two variants keep
                // separate group slots in the composition.
                composerImpl.startReplaceableGroup(459530703);
                // The theme is read through the same ComposerImpl that opened the group, so the
                // lookup is recorded inside that group.
                return HashHelper.toColor(composerImpl, false, AppTheme.colors(composerImpl).getSurfaceColor());
            default:
                color = ColorValue.unbox(p1);
                composer = (Composer) p2;
                ((Number) p3).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceableGroup(633224376);
                return HashHelper.toColor(composerImpl2, false, AppTheme.colors(composerImpl2).getSurfaceVariantColor());
        }
    }
}
