/*
 * Function object that yields the theme's accent color: it takes a boxed color, a Composer and a
 * changed mask, and returns what HashHelper.endColorGroup produces from the composer and
 * AppTheme's accent color.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

import app.ui2.AppTheme;


import app.core.HashHelper;

import app.graphics.ColorValue;

public final class ColorSchemeResolver implements Function3 {
    public static final ColorSchemeResolver INSTANCE;

    static {
        INSTANCE = new ColorSchemeResolver();
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        long v = ColorValue.unbox(p0);
        Composer composerIn = (Composer)p1;
        ((Number)p2).intValue();
        ComposerImpl composer = (ComposerImpl)composerIn;
        // The fixed key identifies this replaceable group to the composer across recompositions.
        composer.startReplaceableGroup(1536941051);
        return HashHelper.endColorGroup(composer, false, AppTheme.colors(composer).getAccentColor());
    }
}
