/*
 * Re-runs one of four composables that take a content lambda plus two callbacks, chosen by
 * $r8$classId: 0 topBarWithBackAndClose, 1 topBarWithBackAndSettings, 2 ScreenWithBackAndClose,
 * any other value ScreenWithBackAndSettings. Each target receives f$0 cast to Function2, then f$1
 * and f$2 in that order, the Composer, and f$3 with bit 0 set and passed through
 * updateChangedFlags.
 */
package app.ui;

import app.ui.compose5.Screens;
import app.ui2.ScreenScaffoldsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairDispatchLambda implements Function2 {
    public final int $r8$classId;
    public final ComposableLambda f$0;
    public final Function0 f$1;
    public final Function0 f$2;
    public final int f$3;

    /**
     * Parameters map straight onto f$0 to f$3 in order, with the selector last. Swapping the two
     * callbacks swaps which action each target wires them to.
     */
    public PairDispatchLambda(ComposableLambda composableLambda, Function0 function0, Function0 function02, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = composableLambda;
        this.f$1 = function0;
        this.f$2 = function02;
        this.f$3 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // Fields are read into Object locals and cast back in each case. A ComposableLambda passes
        // the Function2 cast because it implements that interface.
        Object obj3 = this.f$0;
        Object obj4 = this.f$1;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // With f$3 = 2, for example, 2 | 1 = 3 goes into updateChangedFlags, so bit 0 is
                // set whatever the caller stored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1);
                ScreenScaffoldsKt.topBarWithBackAndClose((Function2) obj3, (Function0) obj4, (Function0) this.f$2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1);
                ScreenScaffoldsKt.topBarWithBackAndSettings((Function2) obj3, (Function0) obj4, (Function0) this.f$2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1);
                Screens.ScreenWithBackAndClose((Function2) obj3, (Function0) obj4, (Function0) this.f$2, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            // Handles every selector other than 0, 1 and 2, so the two Screens variants are split
            // between the explicit case 2 and this fallback.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1);
                Screens.ScreenWithBackAndSettings((Function2) obj3, (Function0) obj4, (Function0) this.f$2, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
