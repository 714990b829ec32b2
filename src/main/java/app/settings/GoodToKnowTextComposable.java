/*
 * Draws one of three fixed text blocks from string resources, picked by the variant of the three
 * shared instances. Each branch first checks whether the composer may skip the group, and
 * otherwise looks up the string through the composer and draws it.
 */
package app.settings;

import app.ui2.ScreenScaffoldsKt;
import app.ui2.TermsScreenKt;
import app.ui.compose5.Screens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GoodToKnowTextComposable implements Function2 {
    public static final GoodToKnowTextComposable FIRST = new GoodToKnowTextComposable(0);
    public static final GoodToKnowTextComposable SECOND = new GoodToKnowTextComposable(1);
    public static final GoodToKnowTextComposable THIRD = new GoodToKnowTextComposable(2);
    /**
     * 0 and 1 draw a title text; any other value draws a titled section.
     */
    public final int variant;

    public GoodToKnowTextComposable(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        switch (variant) {
            case 0:
                // Skips only when the low two bits of the flags equal 2 and the composer is
                // skipping; flags 2 or 6 qualify, while 0 or 1 do not.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Screens.TitleText(TermsScreenKt.stringResource(composer, 2132020435), 0L, composer, 0, 2);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Screens.TitleText(TermsScreenKt.stringResource(composer, 2132020524), 0L, composer, 0, 2);
                }
                return Unit.INSTANCE;
            // Covers THIRD and any variant other than 0 and 1, drawing a section instead of a
            // plain title.
            default:
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ScreenScaffoldsKt.titledSection(TermsScreenKt.stringResource(composer, 2132020525), null, false, false, false, false, null, null, null, composer, 0, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
