/*
 * Shared composable content that shows a TitleText whose text comes from stringResource with a
 * fixed id. When the low two bits of the changed flags equal 2 and the composer is skipping, it
 * skips to the group end instead. With flags of 0 it always draws. ComposableCache wraps the
 * single INSTANCE.
 */
package app.home4;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;

import app.ui.compose5.Screens;
import app.ui2.TermsScreenKt;

public final class ErrorContentLambda implements Function2 {
    public static final ErrorContentLambda INSTANCE = new ErrorContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        if ((((Number) obj2).intValue() & 3) != 2 || !(composerImpl = (ComposerImpl) composer).getSkipping()) {
            Screens.TitleText(TermsScreenKt.stringResource(composer, 2132020051), 0L, composer, 0, 2);
            return Unit.INSTANCE;
        }
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
