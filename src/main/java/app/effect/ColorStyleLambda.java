/*
 * Three shared composable lambdas, told apart by index, that each open a replaceable group on the
 * supplied ComposerImpl and return HashHelper.hashOf for the dark palette's neutral1 color. The
 * three branches differ only in the group key passed to startReplaceableGroup.
 */
package app.effect;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;


import app.core.HashHelper;
import app.tokens.DarkSkapaColors;

import app.graphics.ColorValue;

public final class ColorStyleLambda implements Function3 {
    /**
     * Stateless singletons. FIRST selects case 0, SECOND selects case 1, and THIRD selects the
     * default branch, which also handles any index other than 0 or 1.
     */
    public static final ColorStyleLambda FIRST = new ColorStyleLambda(0);
    public static final ColorStyleLambda SECOND = new ColorStyleLambda(1);
    public static final ColorStyleLambda THIRD = new ColorStyleLambda(2);
    public final int index;

    public ColorStyleLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0: {
                long color = ColorValue.unbox(obj);
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The cast requires the runtime Composer to be a ComposerImpl; any other
                // implementation throws ClassCastException here.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(580538342);
                return HashHelper.hashOf(composerImpl, false, DarkSkapaColors.darkColors.neutral1);
            }
            case 1: {
                long color = ColorValue.unbox(obj);
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-1754436070);
                return HashHelper.hashOf(composerImpl, false, DarkSkapaColors.darkColors.neutral1);
            }
            default: {
                long color = ColorValue.unbox(obj);
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(1591773853);
                return HashHelper.hashOf(composerImpl, false, DarkSkapaColors.darkColors.neutral1);
            }
        }
    }
}
