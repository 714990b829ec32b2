/*
 * Recompose callback for PoaProgressCard. It keeps every argument of the original call and, when
 * Compose restarts the scope, calls the card again with the composer it is handed.
 */
package app.energy2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.PoaScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PoaLabelLambda implements Function2 {
    public final Modifier modifier;
    public final boolean flag;
    public final String text;
    public final int firstValue;
    public final int secondValue;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int changed;

    public PoaLabelLambda(Modifier modifier, boolean flag, String text, int firstValue, int secondValue, Function0 onFirst,
            Function0 onSecond, int changed) {
        this.modifier = modifier;
        this.flag = flag;
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int that Compose supplies is only unboxed. The card receives the stored changed
        // value with bit 0 set instead, so a stored 4 reaches updateChangedFlags as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PoaScreenKt.PoaProgressCard(modifier, flag, text, firstValue, secondValue, onFirst, onSecond, composer, flags);
        return Unit.INSTANCE;
    }
}
