/*
 * Recompose callback for PoaStateIndicator. It stores the original arguments, including a
 * PoaState, and replays them with the composer Compose passes when the scope restarts.
 */
package app.energy2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.PoaScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.selravik.system2.domain.model.home.energy.PoaState;

public final class PoaStateSectionLambda implements Function2 {
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final PoaState state;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int changed;
    public final int defaults;

    public PoaStateSectionLambda(Modifier modifier, boolean firstFlag, boolean secondFlag, PoaState state, Function0 onFirst,
            Function0 onSecond, int changed, int defaults) {
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked through getClass.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the stored changed value is refreshed, with bit 0 set, so 2 becomes 3 before
        // updateChangedFlags. The defaults value goes through unchanged after the flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onSecond = this.onSecond;
        int defaults = this.defaults;
        PoaScreenKt.PoaStateIndicator(modifier, firstFlag, secondFlag, state, onFirst, onSecond, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
