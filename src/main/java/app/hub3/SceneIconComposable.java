/*
 * Draws the content for scene icons from one Function2 class whose int index picks what invoke
 * emits. invoke receives a Composer and a changed-flags int, and each branch either emits its
 * content or skips the group. Indexes 0, 1 and 2 draw a drawable through ComposeUtils.Icon, tinted
 * with the theme's icon color. Index 3 emits a Spacer, and every other index, including offIcon's
 * 4, draws the sunset drawable. The five static instances are the only ones built here, and
 * SceneIconComposables wraps them.
 */
package app.hub3;

import app.R;

import androidx.compose.foundation.layout.c_2;

import app.tokens.Dimens;

import app.ui.compose2.ComposeUtils;

import app.ui2.AppTheme;

import app.tokens.SpacingTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import app.graphics.ColorValue;
import androidx.compose.foundation.layout.SpacerKt;

public final class SceneIconComposable implements Function2 {
    public static final SceneIconComposable dayIcon;
    public static final SceneIconComposable nightIcon;
    public static final SceneIconComposable offIcon;
    public static final SceneIconComposable sunriseIcon;
    public static final SceneIconComposable sunsetIcon;
    /**
     * Selects the branch in invoke: values 0 to 3 have their own case, and any other value,
     * negative ones included, reaches default.
     */
    public final int index;

    static {
        sunriseIcon = new SceneIconComposable(0);
        sunsetIcon = new SceneIconComposable(1);
        dayIcon = new SceneIconComposable(2);
        nightIcon = new SceneIconComposable(3);
        offIcon = new SceneIconComposable(4);
    }

    public SceneIconComposable(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Unit unit = Unit.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        Composer composer = (Composer) obj;
        // Every case opens with the same skip test. With num = 2 or 6 the low two bits are 2, so a
        // skipping composer jumps to the group end. With num = 0, 1 or 3 the content is always
        // emitted.
        switch (this.index) {
            case 0:
                if ((((Number) num).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    float spacing = SpacingTokens.INSTANCE.getBase();
                    Modifier modifier = c_2.f(companion, 306);
                    // The tint is read from the theme through the current composer on each
                    // emission and boxed with ColorValue.box before it is handed to Icon.
                    long color = AppTheme.colors(composer).getIconColor();
                    ComposeUtils.Icon(modifier, R.drawable.ic_sun_rise, null, null, ColorValue.box(color), null, composer, 48, 44);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                if ((((Number) num).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    float spacing2 = SpacingTokens.INSTANCE.getBase();
                    Modifier modifier2 = c_2.f(companion, 306);
                    long color2 = AppTheme.colors(composer).getIconColor();
                    ComposeUtils.Icon(modifier2, R.drawable.ic_sun_set, null, null, ColorValue.box(color2), null, composer, 48, 44);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 2:
                if ((((Number) num).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    float spacing3 = SpacingTokens.INSTANCE.getBase();
                    Modifier modifier3 = c_2.f(companion, 306);
                    long color3 = AppTheme.colors(composer).getIconColor();
                    ComposeUtils.Icon(modifier3, R.drawable.ic_daylight, null, null, ColorValue.box(color3), null, composer, 48, 44);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 3:
                if ((((Number) num).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Index 3 (nightIcon) draws no drawable, only a Spacer whose modifier c_2.n
                    // builds from Dimens spacing.
                    SpacerKt.Spacer(c_2.n(companion, Dimens.INSTANCE.getSpacing()), composer, 0);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            default:
                if ((((Number) num).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    float spacing4 = SpacingTokens.INSTANCE.getBase();
                    Modifier modifier4 = c_2.f(companion, 306);
                    long color4 = AppTheme.colors(composer).getIconColor();
                    // The default case reuses ic_sun_set, so offIcon and any out-of-range index
                    // show the same image as index 1.
                    ComposeUtils.Icon(modifier4, R.drawable.ic_sun_set, null, null, ColorValue.box(color4), null, composer, 48, 44);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
        }
        // Unit is returned on both the emitted and the skipped paths, because Function2 must yield
        // a value.
        return unit;
    }
}
