/*
 * Singleton composable lambda that draws a title text from a string resource.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.compose5.Screens;
import app.ui2.TermsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleComposable implements Function2 {

    public static final TitleComposable Instance = new TitleComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only when the low two bits of the changed flags equal 2 and the composer is skipping
        // does it jump to the group end instead of drawing. Otherwise it always draws.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Screens.TitleText(TermsScreenKt.stringResource(composer, 2132020521), 0L, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
