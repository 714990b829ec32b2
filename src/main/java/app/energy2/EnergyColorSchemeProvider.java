/*
 * Composable colour lookup exposed as a three-argument function taking a Color, the composer and
 * an int, with two shared instances. Kind 0 picks the theme's energy colour, and any other kind
 * picks the dark-palette surface colour. The incoming Color is unboxed and the int is only
 * unboxed.
 */
package app.energy2;

import A4.m;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui2.AppTheme;

import kotlin.jvm.functions.Function3;

import app.graphics.Color;

import app.tokens.DarkColors;

public final class EnergyColorSchemeProvider implements Function3 {
    public static final EnergyColorSchemeProvider DEFAULT_INSTANCE = new EnergyColorSchemeProvider(0);
    public static final EnergyColorSchemeProvider ALTERNATE_INSTANCE = new EnergyColorSchemeProvider(1);
    public final int kind;

    public EnergyColorSchemeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    long color = ((Color) obj).value;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each kind opens a replaceable group with its own fixed key, so the two
                    // lookups keep separate slots in the composition. The composer, false and the
                    // chosen colour then go to m.h, whose result is returned.
                    composerImpl.startReplaceableGroup(-1868270388);
                    return m.h(composerImpl, false, AppTheme.colors(composerImpl).energyColor);
                }
            default:
                {
                    long color = ((Color) obj).value;
                    Composer composer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-895594145);
                    return m.h(composerImpl, false, DarkColors.INSTANCE.surface);
                }
        }
    }
}
