package app.wakeup;

import K0.l_2;
import K0.p_2;

import app.ui.compose5.Screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared stateless body that draws the fixed "[Wake up now]" label.
 */
public final class WakeUpNowContent implements Function2 {
    public static final WakeUpNowContent INSTANCE = new WakeUpNowContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        // With flags 6, 6 & 3 is 2; when z() also reports true, L() runs and the label is not
        // drawn.
        if ((((Number) obj2).intValue() & 3) == 2) {
            p_2 composerImpl = (p_2) composer;
            if (composerImpl.z()) {
                composerImpl.L();
                return Unit.INSTANCE;
            }
        }
        Screens.Label("[Wake up now]", 0L, composer, 6, 2);
        return Unit.INSTANCE;
    }
}
