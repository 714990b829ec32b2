/*
 * Three composable color lookups, light, dark and plain, chosen by kind. Each takes a boxed color
 * value, a composer and a changed int. Each branch opens a replaceable group with its own key,
 * then returns the result of A4.m.h called with the composer, false and the chosen color.
 */
package app.welneRia;

import app.tokens.DarkSkapaColors;
import app.ui2.AppTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;
import app.graphics.ColorValue;

public final class ColorSelector implements Function3 {
    public static final ColorSelector light = new ColorSelector(0);
    public static final ColorSelector dark = new ColorSelector(1);
    public static final ColorSelector plain = new ColorSelector(2);
    // Selects which theme color is returned
    public final int kind;

    public ColorSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                long value = ColorValue.unbox(obj);
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each branch uses a different group key, so Compose can tell the three lookups
                // apart in its slot table.
                composerImpl.startReplaceableGroup(-1268368409);
                // light and dark both read from AppTheme.colors for the current composer, so they
                // follow the active theme.
                return A4.m.h(composerImpl, false, AppTheme.colors(composerImpl).getLightColor());
            }
            case 1: {
                long value = ColorValue.unbox(obj);
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(1615119686);
                return A4.m.h(composerImpl, false, AppTheme.colors(composerImpl).getDarkColor());
            }
            default: {
                long value = ColorValue.unbox(obj);
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(584001007);
                // Unlike the other two branches, this color comes from the fixed dark palette and
                // not from AppTheme.colors. It is the same whatever theme is active.
                return A4.m.h(composerImpl, false, DarkSkapaColors.darkColors.textAndIcon1);
            }
        }
    }
}
