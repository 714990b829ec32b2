/*
 * Singleton composable body that draws one title line from a string resource through
 * Screens.TitleText, taking a composer and change bits and returning Unit.
 */
package app.activitylog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.compose5.Screens;
import app.ui2.TermsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityLogPlaceholder implements Function2 {

    public static final ActivityLogPlaceholder INSTANCE = new ActivityLogPlaceholder();

    @Override
    public final Object invoke(Object $composer_uncoerced, Object $changed_uncoerced$iv) {
        Composer $composer = (Composer) $composer_uncoerced;
        int $changed$iv = ((Number) $changed_uncoerced$iv).intValue();
        ComposerImpl $composerImpl;
        // Change bits of 2 mean no input changed, so a skipping composer keeps its earlier output
        // and nothing is redrawn.
        if (($changed$iv & 3) == 2 && ($composerImpl = (ComposerImpl) $composer).getSkipping()) {
            $composerImpl.skipToGroupEnd();
        } else {
            Screens.TitleText(TermsScreenKt.stringResource($composer, 2132020425), 0L, $composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
