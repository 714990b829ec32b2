/*
 * Supplies a theme color to composable code as a three-argument function. It takes a boxed color,
 * a Composer and a change mask, and returns HashHelper.toColor applied to either the dark or the
 * light color of AppTheme's current colors. Which of the two is fixed per instance, and DARK and
 * LIGHT are shared instances for callers.
 */
package app.devices.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.ComposerImpl;
import app.core.HashHelper;
import app.graphics.ColorValue;
import app.ui2.AppTheme;

public final class ColorProviderFunction implements Function3 {
    public static final ColorProviderFunction DARK = new ColorProviderFunction(0);
    public static final ColorProviderFunction LIGHT = new ColorProviderFunction(1);
    /** LIGHT under the names the hand-lowered rows read it by (secondary text: a description, a muted line). */
    public static final ColorProviderFunction light = LIGHT;
    public static final ColorProviderFunction muted = LIGHT;
    // Selects which theme color this instance provides.
    public final int variant;

    public ColorProviderFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object colorValue, Object composer, Object changed) {
        // Only 0 selects the dark color; any other variant, not just 1, takes the light branch.
        switch (variant) {
            case 0: {
                long value = ColorValue.unbox(colorValue);
                Composer impl = (Composer) composer;
                ((Number) changed).intValue();
                ComposerImpl composerImpl = (ComposerImpl) impl;
                // Each branch opens a replaceable group under its own key, so Compose keeps the
                // slots of the two branches apart.
                composerImpl.startReplaceableGroup(-1004833129);
                return HashHelper.toColor(composerImpl, false, AppTheme.getColors(composerImpl).getDarkColor());
            }
            default: {
                long value = ColorValue.unbox(colorValue);
                Composer impl = (Composer) composer;
                ((Number) changed).intValue();
                ComposerImpl composerImpl = (ComposerImpl) impl;
                composerImpl.startReplaceableGroup(1456561978);
                return HashHelper.toColor(composerImpl, false, AppTheme.getColors(composerImpl).getLightColor());
            }
        }
    }
}
