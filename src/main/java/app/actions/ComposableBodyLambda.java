/*
 * Wraps one int argument for a composable body and picks what to draw by kind: kind 0 looks up the
 * argument as a string resource and shows it as a title, and any other kind hands it to an
 * animated blur box. Compose calls invoke with the composer and an int of changed flags. When
 * those flags report no change and the composer allows skipping, the body is skipped.
 */
package app.actions;

import app.ui.compose5.Screens;
import app.ui2.ComposeUtils2;
import app.ui2.TermsScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that shows a title text or a blur box for an int argument, skipping when nothing changed.
 */
public final class ComposableBodyLambda implements Function2 {
    public final int kind;
    public final int argument;

    /**
     * The arguments are stored crosswise: the first becomes argument and the second becomes kind.
     */
    public ComposableBodyLambda(int i, int i1) {
        this.kind = i1;
        this.argument = i;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        switch (kind) {
            case 0: {
                int resId = argument;
                Composer comp = (Composer) composer;
                ComposerImpl composerImpl;
                // The low two bits equal to 2 mean no input changed. Both this test and
                // getSkipping must hold before the group is skipped; otherwise the title is drawn
                // again.
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) comp).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Screens.TitleText(TermsScreenKt.stringResource(comp, resId), 0L, comp, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 1:
            // Kind 1 and any kind other than 0 take this branch.
            default: {
                int resId = argument;
                Composer comp = (Composer) composer;
                ComposerImpl composerImpl;
                if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) comp).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposeUtils2.AnimatedBlurBox(null, 0.0F, resId, true, false, null, 0, null, comp, 3072, 499);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
