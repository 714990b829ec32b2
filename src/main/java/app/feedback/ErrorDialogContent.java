/*
 * Composable body that draws a title, taking its text from TermsScreenKt.stringResource, and skips
 * the work when Compose reports nothing changed.
 */
package app.feedback;

import app.ui2.TermsScreenKt;
import app.ui.compose5.Screens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorDialogContent implements Function2 {

    public static final ErrorDialogContent INSTANCE = new ErrorDialogContent();

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two flag bits equal to 2 mean no inputs changed; if the composer is also skipping,
        // the existing output is reused.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Screens.TitleText(TermsScreenKt.stringResource(composer, 2132017968), 0L, composer, 0, 2);
        return Unit.INSTANCE;
    }
}
