/*
 * A single Function2 class backs two composable bodies, chosen by index: 0 draws a Screens.Title
 * from one string resource, and any other index draws secondary hint text from another. Both skip
 * their body when Compose reports that it can skip.
 */
package app.lights;

import app.ui.lambdas2.ComposeVariants;
import app.ui.compose5.Screens;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public static final ScreenContent ScreenContentDefault = new ScreenContent(0);
    public static final ScreenContent ScreenContentAlternate = new ScreenContent(1);
    public final int index;

    public ScreenContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (index) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer is skipping. For example, changed 6 (binary 110) with skipping on
                // skips, while changed 7 or a non-skipping composer draws.
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Screens.Title(StringResources_androidKt.stringResource(2132019529, composer, 0), 0L, composer, 0, 2);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any index other than 0 lands here, including the 1 used by ScreenContentAlternate.
            default:
                Composer hintComposer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) hintComposer).getSkipping()) {
                    ComposeVariants.secondary.hintText(StringResources_androidKt.stringResource(2132017169, hintComposer, 0), null, null, null, null, hintComposer, 0, 30);
                } else {
                    ComposerImpl hintComposerImpl = (ComposerImpl) hintComposer;
                    hintComposerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
