/*
 * Lets a (Composer, Integer) call re-run one of two back-navigation scaffolds: selector 0 gives
 * topBarWithBackAndAction and any other selector gives ScreenWithBack. Both targets get the stored
 * ComposableLambda as their first argument, cast to Function2, and the Function0 callback second.
 * They also get the stored flags with bit 0 set and normalized by updateChangedFlags.
 */
package app.ui;

import app.musicplayer.ComposableCache;
import app.ui.compose5.Screens;
import app.ui2.ScreenScaffoldsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalActionLambda implements Function2 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final ComposableLambda f$1;
    public final int f$2;

    /**
     * The ComposableLambda comes first here but is stored in f$1, and the callback goes in f$0.
     * The switch on i2 assigns no field, and every selector keeps all three stored values.
     */
    public ConditionalActionLambda(ComposableLambda composableLambda, Function0 function0, int i, int i2) {
        this.$r8$classId = i2;
        switch (i2) {
            case 1:
                break;
            default:
                {
                    ComposableLambda cachedLambda = ComposableCache.cachedLambda;
                    break;
                }
        }
        this.f$1 = composableLambda;
        this.f$0 = function0;
        this.f$2 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.f$0;
        ComposableLambda composableLambda = this.f$1;
        int i = this.f$2;
        // Only selector 0 is tested explicitly, so any value other than 0, including 1, renders
        // ScreenWithBack.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                ComposableLambda cachedLambda = ComposableCache.cachedLambda;
                // The cast works because ComposableLambda implements Function2. The content lambda
                // goes first and the callback second, the reverse of the field numbering.
                ScreenScaffoldsKt.topBarWithBackAndAction((Function2) composableLambda, function0, composer, updateChangedFlags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same argument layout as case 0. Here the flag adjustment is done inline, and it
                // still sets bit 0 before normalizing.
                Screens.ScreenWithBack((Function2) composableLambda, function0, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
        }
    }
}
