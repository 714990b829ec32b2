/*
 * Shared Function3 that takes a ColorValue, a Composer and change flags, opens a replaceable group
 * with a fixed key, and returns HashHelper.compute applied to the composer and the current
 * AppTheme tint.
 */
package app.onboarding3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.core.HashHelper;
import app.graphics.ColorValue;
import app.ui2.AppTheme;

import kotlin.jvm.functions.Function3;

public final class ThemedContent implements Function3 {
    public static final ThemedContent INSTANCE = new ThemedContent();

    @Override
    public final Object invoke(Object colorArg, Object composerArg, Object changed) {
        long color = ((ColorValue) colorArg).value;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-839656466);
        return HashHelper.compute(composerImpl, false, AppTheme.current(composerImpl).getTint());
    }
}
