/*
 * Two composable color lookups selected by colorIndex: index 0 boxes the theme's primary color and
 * any other index the secondary, each reading AppTheme.colors from the current composer.
 */
package app.feedback;

import app.graphics.ColorValue;
import app.ui2.AppTheme;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

public final class ThemeColorProvider implements Function3 {

    public static final ThemeColorProvider primaryColor = new ThemeColorProvider(0);
    public static final ThemeColorProvider secondaryColor = new ThemeColorProvider(1);
    public final int colorIndex;

    public ThemeColorProvider(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    /**
     * The first argument is never read; flags is only unboxed, so a non-Number value there throws
     * ClassCastException.
     */
    public final Object invoke(Object colorValue, Object composer, Object flags) {
        switch (this.colorIndex) {
            case 0:
                ((Number) flags).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each branch opens a replace group under its own key, so the two colors keep
                // separate slots in the composition.
                composerImpl.startReplaceGroup(49890556);
                return ColorValue.boxColor(composerImpl, false, AppTheme.colors(composerImpl).getPrimary());
            default:
                ((Number) flags).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.startReplaceGroup(-690844549);
                return ColorValue.boxColor(composerImpl2, false, AppTheme.colors(composerImpl2).getSecondary());
        }
    }
}
