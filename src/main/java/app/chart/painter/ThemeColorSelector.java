package app.chart.painter;

import app.core.HashHelper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

import app.ui2.AppTheme;


import app.graphics.ColorValue;

/**
 * Returns the active theme color only when both selected and enabled; any other combination gives
 * the inactive color.
 */
public final class ThemeColorSelector implements Function3 {
    public final boolean selected;
    public final boolean enabled;

    public ThemeColorSelector(boolean selected, boolean enabled) {
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object colorArg, Object composerArg, Object changedArg) {
        long colorValue = ColorValue.unbox(colorArg);
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each branch passes its own key to R and closes with r(false); keep the keys distinct and
        // the pairs balanced.
        composerImpl.startReplaceableGroup(-1638134489);
        long themeColor;
        if (this.selected && this.enabled) {
            composerImpl.startReplaceableGroup(-535054964);
            themeColor = AppTheme.current(composerImpl).getActiveColor();
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(-535052860);
            themeColor = AppTheme.current(composerImpl).getInactiveColor();
            composerImpl.endReplaceableGroup();
        }
        return HashHelper.rememberColor(composerImpl, false, themeColor);
    }
}
