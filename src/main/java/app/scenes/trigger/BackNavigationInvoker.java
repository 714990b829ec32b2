/*
 * Composable body that draws a TintedIconButton whose Function0 is a function reference built from
 * listener and its onBack method. It takes the Composer and the changed bitmask, skips all work
 * when Compose allows, and otherwise keeps a single reference in a remembered slot inside a
 * replaceable group. The two kinds differ only in the group key and in the last number passed to
 * ScanScreenFunctionAdapter.
 */
package app.scenes.trigger;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.qrscan.ScanScreenFunctionAdapter;

import app.ui.compose5.Screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class BackNavigationInvoker implements Function2 {
    public final int kind;
    public final SunsetSunriseListener listener;

    public BackNavigationInvoker(SunsetSunriseListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                Composer composerImpl = (Composer) composer;
                // The body may skip only when the low two bits of changed equal 2 and
                // getSkipping() is true. It then jumps to the group end and draws nothing. For
                // example, changed 6 (binary 110) gives 2 and can skip, while changed 7 gives 3
                // and always draws.
                if ((((Number) changed).intValue() & 0x3) == 2) {
                    ComposerImpl composerImpl1 = (ComposerImpl) composerImpl;
                    if (composerImpl1.getSkipping()) {
                        composerImpl1.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composerImpl;
                // This key keeps the remembered slot apart from the one in the default branch,
                // which uses 690120316. Each startReplaceableGroup must be paired with the
                // endReplaceableGroup below, or the slot table falls out of step.
                composerImpl2.startReplaceableGroup(690105180);
                // changedInstance compares the listener with the instance recorded at the last
                // composition, so a different listener yields a new reference bound to it.
                boolean changed1 = composerImpl2.changedInstance(this.listener);
                SunsetSunriseListener sunsetListener = this.listener;
                Object hc = composerImpl2.rememberedValue();
                // A new adapter is built and stored only when changedInstance returns true for the listener or
                // the remembered value is Composer.Empty; otherwise the stored one is reused.
                if (changed1 || hc == Composer.Companion.getEmpty()) {
                    SunsetSunriseListener listener = sunsetListener;
                    hc = new ScanScreenFunctionAdapter(0, listener, SunsetSunriseListener.class, "onBack", "onBack()V", 0, 3);
                    composerImpl2.updateRememberedValue(hc);
                }
                // Whatever sits in this remembered slot is cast to KFunction and Function0.
                KFunction reference = (KFunction) hc;
                composerImpl2.endReplaceableGroup();
                // The reference is read before endReplaceableGroup and then handed to the button
                // as its Function0.
                Screens.TintedIconButton(0, 1, 0L, composerImpl, (Function0) reference);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here. The steps match kind 0 apart from a different
            // group key and adapter argument 6 in place of 3.
            default:
                Composer composerImpl3 = (Composer) composer;
                if ((((Number) changed).intValue() & 0x3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composerImpl3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composerImpl3;
                composerImpl5.startReplaceableGroup(690120316);
                boolean changed2 = composerImpl5.changedInstance(this.listener);
                SunsetSunriseListener sunsetListener1 = this.listener;
                Object hc1 = composerImpl5.rememberedValue();
                if (changed2 || hc1 == Composer.Companion.getEmpty()) {
                    SunsetSunriseListener listener1 = sunsetListener1;
                    hc1 = new ScanScreenFunctionAdapter(0, listener1, SunsetSunriseListener.class, "onBack", "onBack()V", 0, 6);
                    composerImpl5.updateRememberedValue(hc1);
                }
                KFunction reference1 = (KFunction) hc1;
                composerImpl5.endReplaceableGroup();
                Screens.TintedIconButton(0, 1, 0L, composerImpl5, (Function0) reference1);
                return Unit.INSTANCE;
        }
    }
}
