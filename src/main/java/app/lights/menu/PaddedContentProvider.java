/*
 * Composable three-argument function that returns what HashHelper.endGroupReturning gives for the
 * theme's container colour, read inside a replaceable group opened just before.
 */
package app.lights.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
import app.graphics.ColorValue;
import app.core.HashHelper;
import app.ui2.AppTheme;

public final class PaddedContentProvider implements Function3 {

    /**
     * Holds no state, so this one instance serves every caller.
     */
    public static final PaddedContentProvider INSTANCE = new PaddedContentProvider();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long packedValue = ((ColorValue) obj).value;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(12661098);
        return HashHelper.endGroupReturning(composerImpl, false, AppTheme.colors(composerImpl).getContainerColor());
    }
}
