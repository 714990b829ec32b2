/*
 * Capture-free Function3, so one shared instance serves all calls. Given a ColorValue, a Composer
 * and an Integer, it opens a replaceable group and returns HashHelper.resolve applied to the
 * theme's content color.
 */
package app.ui.compose6;

import app.core.HashHelper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui2.AppTheme;

import kotlin.jvm.functions.Function3;

import app.graphics.ColorValue;

public final class ThemedContentLambda implements Function3 {
    public static final ThemedContentLambda instance = new ThemedContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long color = ((ColorValue) obj).value;
        // This cast throws ClassCastException for any other Composer implementation.
        ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj2);
        ((Number) obj3).intValue();
        composerImpl.startReplaceableGroup(424591713);
        return HashHelper.resolve(composerImpl, false, AppTheme.colors(composerImpl).getContentColor());
    }
}
