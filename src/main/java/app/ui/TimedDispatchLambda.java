/*
 * Re-runs one of three composables that take a long, an int and one object, chosen by $r8$classId.
 * The choices are 0 clickableIconButton, 1 TintedIconButton and any other value TitleText. f$0
 * always gets bit 0 set and is normalized by updateChangedFlags. The argument order differs per
 * target.
 */
package app.ui;

import app.ui.compose5.Screens;
import app.ui2.ScreenScaffoldsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedDispatchLambda implements Function2 {
    public final int $r8$classId;
    public final int f$0;
    public final int f$1;
    public final Object f$2;
    public final long f$3;

    /**
     * Fixes the selector at 1. The Function0 goes in f$2, and the two ints fill f$0 (changed
     * flags) and f$1.
     */
    public TimedDispatchLambda(long j, Function0 function0, int i, int i2) {
        this.$r8$classId = 1;
        this.f$2 = function0;
        this.f$3 = j;
        this.f$0 = i;
        this.f$1 = i2;
    }

    /**
     * The caller picks the selector: 0 needs a Function0 in obj, and anything but 0 or 1 needs a
     * String; a mismatch throws ClassCastException in invoke.
     */
    public TimedDispatchLambda(Object obj, int i, int i2, long j, int i3) {
        this.$r8$classId = i3;
        this.f$3 = j;
        this.f$2 = obj;
        this.f$0 = i;
        this.f$1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Object obj3 = this.f$2;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$0 | 1);
                long j = this.f$3;
                // Flags come first here, then f$1, the long, the Composer, and the callback last.
                ScreenScaffoldsKt.clickableIconButton(updateChangedFlags, this.f$1, j, composer, (Function0) obj3);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.f$0 | 1);
                // Same argument order as case 0, with the callback from f$2 last.
                Screens.TintedIconButton(updateChangedFlags2, this.f$1, this.f$3, composer2, (Function0) obj3);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.f$0 | 1);
                long j2 = this.f$3;
                int i2 = this.f$1;
                // TitleText takes a different order: String, long, Composer, the adjusted flags,
                // then f$1 last.
                Screens.TitleText((String) obj3, j2, composer3, updateChangedFlags3, i2);
                return Unit.INSTANCE;
        }
    }
}
