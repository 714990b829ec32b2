/*
 * A stateless three-argument composable callback that returns a tint built through HashHelper.tint
 * from the current theme's icon color.
 */
package app.ui.components2;

import app.core.HashHelper;
import app.graphics.ColorValue;
import app.ui2.AppTheme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function3;

public final class ColorProvider implements Function3 {
    /**
     * A single shared instance; the class holds no fields, so one object serves every caller, such
     * as the light-description body in IconContent.
     */
    public static final ColorProvider ignored = new ColorProvider();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long value = ((ColorValue) obj).value;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-2074544140);
        return HashHelper.tint(composerImpl, false, AppTheme.colors(composerImpl).getIconColor());
    }
}
