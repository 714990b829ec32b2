/*
 * Composable body that shows a title text from a fixed string resource and is shared through
 * ComposableCache. It draws unless the low two bits of the change mask equal 2 and the composer is
 * skipping, in which case it jumps to the group end.
 */
package app.musicplayer;

import app.ui2.TermsScreenKt;

import app.ui.compose5.Screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    /**
     * Holds no state, so a single instance serves every caller.
     */
    public static final TextLambda INSTANCE = new TextLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        int i = ((Number) obj2).intValue();
        if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Screens.TitleText(TermsScreenKt.stringResource(composer, 2132019640), 0L, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
