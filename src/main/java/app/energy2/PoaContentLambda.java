/*
 * Recompose callback that re-runs one of two Poa composables with the arguments it captured. The
 * constructor used sets the kind. The one taking the string before the flag gives kind 1, the
 * action button, and the one taking the flag first gives kind 0, the compact progress card. The
 * two trailing ints swap roles between kinds, so callers must get both the constructor and the int
 * order right.
 */
package app.energy2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui2.PoaScreenKt;

import app.ui.compose5.SettingsComposablesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PoaContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final boolean flag;
    /**
     * Ordinary int argument that both composables receive right after the text and flag.
     */
    public final int value;
    public final Function0 onClick;
    /**
     * An ordinary argument in kind 0, and the change flags in kind 1.
     */
    public final int firstInt;
    public final int secondInt;

    public PoaContentLambda(Modifier modifier, String text, boolean flag, int value, Function0 onClick, int firstInt, int secondInt) {
        this.kind = 1;
        this.modifier = modifier;
        this.text = text;
        this.flag = flag;
        this.value = value;
        this.onClick = onClick;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public PoaContentLambda(Modifier modifier, boolean flag, String text, int value, int firstInt, Function0 onClick, int secondInt) {
        this.kind = 0;
        this.modifier = modifier;
        this.flag = flag;
        this.text = text;
        this.value = value;
        this.firstInt = firstInt;
        this.onClick = onClick;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Kind 0 takes its change flags from secondInt with bit 0 forced on. For
                    // example, 4 is sent as 5. firstInt goes through as a plain argument after
                    // value.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                    Modifier modifier = this.modifier;
                    boolean flag = this.flag;
                    String text = this.text;
                    PoaScreenKt.PoaProgressCardCompact(modifier, flag, text, value, firstInt, this.onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // In this variant the first int carries the changed flags.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(firstInt | 1);
                    Function0 onClick = this.onClick;
                    int secondInt = this.secondInt;
                    Modifier modifier = this.modifier;
                    String text = this.text;
                    boolean flag = this.flag;
                    // secondInt is passed last, after the refreshed flags, exactly as stored.
                    SettingsComposablesKt.ActionButton(modifier, text, flag, value, onClick, composer, flags, secondInt);
                    return Unit.INSTANCE;
                }
        }
    }
}
