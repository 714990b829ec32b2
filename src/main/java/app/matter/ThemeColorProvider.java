/*
 * Composable lambda that returns a remembered colour derived from the current AppTheme's primary
 * colour; the result does not depend on the Color argument.
 */
package app.matter;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.core.HashHelper;
import app.ui2.AppTheme;
import androidx.compose.ui.graphics.Color;

public final class ThemeColorProvider implements Function3 {
    public static final ThemeColorProvider INSTANCE = new ThemeColorProvider();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Color color = (Color) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl p = (ComposerImpl) composer;
        // The group key is a fixed number, so each call of this lambda uses the same group in the
        // composition.
        p.startReplaceableGroup(-944056657);
        return HashHelper.rememberColor(p, false, AppTheme.current(p).getPrimary());
    }
}
