/*
 * Supplies a stateless composable body that shows a title from the select_speaker_title string
 * resource through Screens.TitleText, unless the composer skips the group.
 */
package app.playback.ui;

import com.selravik.system2.R;
import app.ui.compose5.Screens;

import app.ui2.TermsScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybackScreenContent implements Function2 {
    /**
     * The class has no fields, so this one shared object serves every composition.
     */
    public static final PlaybackScreenContent INSTANCE = new PlaybackScreenContent();

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) num).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // The string is resolved through TermsScreenKt.stringResource with the current
            // composer on every call that is not skipped.
            Screens.TitleText(TermsScreenKt.stringResource(composer, R.string.select_speaker_title), 0L, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
