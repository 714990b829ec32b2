package app.hub3;

import androidx.compose.foundation.layout.c_2;

import app.tokens.Dimens;

import app.ui.compose2.ComposeUtils;

import app.ui2.AppTheme;

import ui.modifier.SpacingTokens;

/**
 * One class serves five icon slots, picked by index: 0 sunrise, 1 sunset, 2 day, 3 night, 4 off.
 */
public final class SceneIconComposable implements Wg.n {
    public static final SceneIconComposable dayIcon;
    public static final SceneIconComposable nightIcon;
    public static final SceneIconComposable offIcon;
    public static final SceneIconComposable sunriseIcon;
    public static final SceneIconComposable sunsetIcon;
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
        Jg.v_2 unit = Jg.v_2.a;
        X0.l_2 companion = X0.l_2.a;
        K0.l_2 composer = (K0.l_2) obj;
        // Every branch keeps the same skip rule. Drawing is skipped only when the low two bits of
        // num equal 2 and the composer allows skipping.
        switch (this.index) {
            case 0:
                if ((((Number) num).intValue() & 3) != 2 || !((K0.p_2) composer).z()) {
                    float spacing = SpacingTokens.base;
                    X0.o_2 modifier = c_2.f(companion, 306);
                    long color = AppTheme.colors(composer).iconColor;
                    ComposeUtils.Icon(modifier, R.drawable.ic_sun_rise, null, null, new d1.t_2(color), null, composer, 48, 44);
                    break;
                } else {
                    ((K0.p_2) composer).L();
                    break;
                }
            case 1:
                if ((((Number) num).intValue() & 3) != 2 || !((K0.p_2) composer).z()) {
                    float spacing2 = SpacingTokens.base;
                    X0.o_2 modifier2 = c_2.f(companion, 306);
                    long color2 = AppTheme.colors(composer).iconColor;
                    ComposeUtils.Icon(modifier2, R.drawable.ic_sun_set, null, null, new d1.t_2(color2), null, composer, 48, 44);
                    break;
                } else {
                    ((K0.p_2) composer).L();
                    break;
                }
            case 2:
                if ((((Number) num).intValue() & 3) != 2 || !((K0.p_2) composer).z()) {
                    float spacing3 = SpacingTokens.base;
                    X0.o_2 modifier3 = c_2.f(companion, 306);
                    long color3 = AppTheme.colors(composer).iconColor;
                    ComposeUtils.Icon(modifier3, R.drawable.ic_daylight, null, null, new d1.t_2(color3), null, composer, 48, 44);
                    break;
                } else {
                    ((K0.p_2) composer).L();
                    break;
                }
            case 3:
                if ((((Number) num).intValue() & 3) != 2 || !((K0.p_2) composer).z()) {
                    // Night draws no drawable, unlike the other cases.
                    s0.e.b(composer, c_2.n(companion, Dimens.spacing));
                    break;
                } else {
                    ((K0.p_2) composer).L();
                    break;
                }
            // Index 4 and any unexpected index land here and draw ic_sun_set.
            default:
                if ((((Number) num).intValue() & 3) != 2 || !((K0.p_2) composer).z()) {
                    float spacing4 = SpacingTokens.base;
                    X0.o_2 modifier4 = c_2.f(companion, 306);
                    long color4 = AppTheme.colors(composer).iconColor;
                    ComposeUtils.Icon(modifier4, R.drawable.ic_sun_set, null, null, new d1.t_2(color4), null, composer, 48, 44);
                    break;
                } else {
                    ((K0.p_2) composer).L();
                    break;
                }
        }
        return unit;
    }
}
