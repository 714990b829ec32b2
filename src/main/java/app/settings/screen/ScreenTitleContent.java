/*
 * Composable lambda that draws the screen title text from a string resource; its single Instance
 * is wrapped by ScreenComposables.EmptyContent.
 */
package app.settings.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui2.TermsScreenKt;

import app.ui.compose5.Screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenTitleContent implements Function2 {

    public static final ScreenTitleContent Instance = new ScreenTitleContent();

    @Override
    public Object invoke(Object rowComposer, Object changedFlags) {
        Composer composer = (Composer) rowComposer;
        // When the low two bits are not 2, the title is always drawn. Only when they equal 2 and
        // the composer is skipping is the group skipped, so both other paths draw the same text.
        if ((((Number) changedFlags).intValue() & 3) != 2) {
            Screens.TitleText(TermsScreenKt.stringResource(composer, 2132017974), 0L, composer, 0, 2);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                Screens.TitleText(TermsScreenKt.stringResource(composer, 2132017974), 0L, composer, 0, 2);
            }
        }
        return Unit.INSTANCE;
    }
}
