package app.chart.painter;

import app.core.HashHelper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

import app.ui2.AppTheme;


import app.graphics.ColorValue;

/**
 * Four shared instances, one per styleIndex from 0 to 3. invoke ignores the incoming color and
 * returns a remembered theme color.
 */
public final class TypographyProvider implements Function3 {
    public static final TypographyProvider Body;
    public static final TypographyProvider Label;
    public static final TypographyProvider Title;
    public static final TypographyProvider Caption;
    public final int styleIndex;

    static {
        // The indexes are fixed: Body 0, Label 1, Title 2, Caption 3. Any other index passed to
        // the public constructor takes the default branch, like Caption.
        TypographyProvider typographyProvider = new TypographyProvider(0);
        Body = typographyProvider;
        TypographyProvider typographyProvider2 = new TypographyProvider(1);
        Label = typographyProvider2;
        TypographyProvider typographyProvider3 = new TypographyProvider(2);
        Title = typographyProvider3;
        TypographyProvider typographyProvider4 = new TypographyProvider(3);
        Caption = typographyProvider4;
    }

    public TypographyProvider(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    @Override
    public final Object invoke(Object colorArg, Object composerArg, Object changedArg) {
        long inactiveColor;
        long disabledColor;
        long disabledColor1;
        long disabledColor2;
        switch (this.styleIndex) {
            // Body uses the inactive color. Label, Title and Caption all use the disabled color
            // and differ only in the key passed to R.
            case 0:
                long colorValue = ((ColorValue) colorArg).value;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(543229277);
                inactiveColor = AppTheme.current(composerImpl).getInactiveColor();
                return HashHelper.rememberColor(composerImpl, false, inactiveColor);
            case 1:
                long colorValue1 = ((ColorValue) colorArg).value;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceableGroup(-747631077);
                disabledColor = AppTheme.current(composerImpl2).getDisabledColor();
                return HashHelper.rememberColor(composerImpl2, false, disabledColor);
            case 2:
                long colorValue2 = ((ColorValue) colorArg).value;
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                composerImpl3.startReplaceableGroup(883029279);
                disabledColor1 = AppTheme.current(composerImpl3).getDisabledColor();
                return HashHelper.rememberColor(composerImpl3, false, disabledColor1);
            default:
                long colorValue3 = ((ColorValue) colorArg).value;
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                composerImpl4.startReplaceableGroup(810000697);
                disabledColor2 = AppTheme.current(composerImpl4).getDisabledColor();
                return HashHelper.rememberColor(composerImpl4, false, disabledColor2);
        }
    }
}
