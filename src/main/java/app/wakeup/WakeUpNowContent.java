/*
 * Shared composable body that draws the title text [Wake up now] through Screens.TitleText, and
 * skips itself when the low two bits of the changed flags are 2 and the composer is skipping.
 */
package app.wakeup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.compose5.Screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WakeUpNowContent implements Function2 {
    /**
     * It keeps no state, so one INSTANCE serves every use, as WakeUpTransitions does for
     * enterTransition.
     */
    public static final WakeUpNowContent INSTANCE = new WakeUpNowContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Screens.TitleText("[Wake up now]", 0L, composer, 6, 2);
        return Unit.INSTANCE;
    }
}
