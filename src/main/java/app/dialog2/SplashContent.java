/*
 * Composable body for a title: it draws Screens.TitleText with a string resource unless Compose
 * reports the group may be skipped.
 */
package app.dialog2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.res.StringResources_androidKt;

import app.ui.compose5.Screens;

public final class SplashContent implements Function2 {
    public static final SplashContent INSTANCE = new SplashContent();

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // The second argument holds the changed flags. When their low two bits equal 2 and the
        // composer is skipping, the group is skipped. Any other value draws the text with 0L and
        // default mask 2.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
            Screens.TitleText(StringResources_androidKt.stringResource(2132017969, composer2, 0), 0L, composer2, 0, 2);
        } else {
            ((ComposerImpl) composer2).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
