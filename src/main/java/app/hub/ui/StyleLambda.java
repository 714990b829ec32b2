/*
 * Gives three shared colour functions of a ColorValue, a Composer and a Number, for callers that
 * pick a colour during composition. Each call opens a replaceable group with its own key on the
 * ComposerImpl. It then hands the composer and a theme colour from AppTheme to
 * HashHelper.endGroupReturning and returns what that call returns.
 */
package app.hub.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.core.HashHelper;

import app.graphics.ColorValue;

import app.ui2.AppTheme;

import kotlin.jvm.functions.Function3;

public final class StyleLambda implements Function3 {
    public static final StyleLambda DEFAULT_STYLE = new StyleLambda(0);
    public static final StyleLambda ACCENT_STYLE = new StyleLambda(1);
    public static final StyleLambda MUTED_STYLE = new StyleLambda(2);
    /**
     * 0 and 1 give the theme's content colour, and any other value gives the muted content colour.
     */
    public final int styleKind;

    public StyleLambda(int i2) {
        this.styleKind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (styleKind) {
            case 0:
                long color = ((ColorValue) obj).value;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The Composer must be a ComposerImpl, or the cast throws ClassCastException.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(1146668579);
                return HashHelper.endGroupReturning(composerImpl, false, AppTheme.colors(composerImpl).getContentColor());
            case 1:
                long color2 = ((ColorValue) obj).value;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceableGroup(1980987529);
                return HashHelper.endGroupReturning(composerImpl2, false, AppTheme.colors(composerImpl2).getContentColor());
            default:
                long color3 = ((ColorValue) obj).value;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                composerImpl3.startReplaceableGroup(627050957);
                // The default branch serves MUTED_STYLE and any styleKind other than 0 and 1.
                return HashHelper.endGroupReturning(composerImpl3, false, AppTheme.colors(composerImpl3).getMutedContentColor());
        }
    }
}
