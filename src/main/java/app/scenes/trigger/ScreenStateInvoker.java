/*
 * Composable body that draws screenState.sceneName through Screens.TitleText, reading the Composer
 * and the changed mask from its two arguments.
 */
package app.scenes.trigger;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.compose5.Screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenStateInvoker implements Function2 {
    // Both kinds render the same title.
    public final int kind;
    public final SunsetTriggerState screenState;

    public ScreenStateInvoker(SunsetTriggerState screenState, int kind) {
        this.kind = kind;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer param1 = (Composer) composer;
        // When the low two bits of changed equal 2 and the composer is skipping, the body jumps to
        // its group end and draws nothing. For example, changed 2 can skip, while changed 1 always
        // draws.
        if ((((Number) changed).intValue() & 0x3) == 2) {
            ComposerImpl composerImpl1 = (ComposerImpl) param1;
            if (composerImpl1.getSkipping()) {
                composerImpl1.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Screens.TitleText(screenState.sceneName, 0L, param1, 0, 2);
        return Unit.INSTANCE;
    }
}
