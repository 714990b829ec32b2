/*
 * Re-runs tintedIconButton with two stored booleans, a long and a callback. The stored int gets
 * bit 0 set and passes through updateChangedFlags before it reaches the call.
 */
package app.ui;

import app.ui2.ScreenScaffoldsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedToggleLambda implements Function2 {
    public final Function0 f$0;
    public final boolean f$1;
    public final boolean f$2;
    public final int f$3;
    public final long f$4;

    /**
     * The callback is the fourth constructor parameter but lands in f$0; invoke still passes it
     * fourth.
     */
    public TimedToggleLambda(boolean z, boolean z2, long j, Function0 function0, int i) {
        this.f$1 = z;
        this.f$2 = z2;
        this.f$4 = j;
        this.f$0 = function0;
        this.f$3 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, f$3 = 8 becomes updateChangedFlags(9), so bit 0 is always set.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$3 | 1);
        ScreenScaffoldsKt.tintedIconButton(this.f$1, this.f$2, this.f$4, this.f$0, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
