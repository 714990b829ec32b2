/*
 * Draws one of two hint composables with the captured flags: kind 0 calls SunriseHint, and any
 * other kind calls SunsetHint. In both branches the Integer argument is only unboxed, bit 0 of
 * flags is set, and updateChangedFlags derives the value passed on with the Composer.
 */
package app.soltetor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import app.ui2.EndTriggerComposablesKt;

public final class ScreenStateLambda implements Function2 {
    public final int kind;
    public final int flags;

    public ScreenStateLambda(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                EndTriggerComposablesKt.SunriseHint(composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                EndTriggerComposablesKt.SunsetHint(composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
