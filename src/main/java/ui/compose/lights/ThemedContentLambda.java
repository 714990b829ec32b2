/*
 * Draws a TitleText whose text comes from a string resource, or skips the group when Compose
 * allows it.
 */
package ui.compose.lights;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.compose5.Screens;
import app.ui2.TermsScreenKt;

/**
 * Composable content showing a title text from a string resource.
 */
public final class ThemedContentLambda implements Function2 {

    public static final ThemedContentLambda instance =
            new ThemedContentLambda();

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer ComposerImpl = (Composer) p1;
        int $changed = ((Number) p2).intValue();

        Composer it = ComposerImpl;

        // Skipping needs both conditions: the low two bits of $changed must equal 2 and the
        // composer must be skipping. For example, $changed 2 while skipping jumps to the group
        // end, while $changed 3 draws the title.
        if ((($changed & 3) != 2 ||
                !((ComposerImpl) it).getSkipping())) {
            Screens.TitleText(
                    TermsScreenKt.stringResource(it, 2132019529),
                    0L, it, 0, 2);

        } else {
            ((ComposerImpl) it).skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
