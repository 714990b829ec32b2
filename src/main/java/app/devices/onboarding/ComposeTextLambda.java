/*
 * Captures two ints, a string and a Modifier and, when called with a Composer, renders StyledText
 * for kind 0 or SimpleText for kind 1. The constructor used decides the kind, and the ints swap
 * roles between kinds, so each constructor's parameter order matters.
 */
package app.devices.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.text.SimpleTextKt;
import app.ui2.ComposeTextHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeTextLambda implements Function2 {
    // Selects which text composable this lambda renders.
    public final int kind;
    public final int firstInt;
    public final String text;
    public final Modifier modifier;
    public final int secondInt;

    /**
     * For kind 0, secondInt becomes the change mask and firstInt is passed as StyledText's leading
     * int.
     */
    public ComposeTextLambda(int firstInt, String text, Modifier modifier, int secondInt) {
        this.kind = 0;
        this.firstInt = firstInt;
        this.text = text;
        this.modifier = modifier;
        this.secondInt = secondInt;
    }

    /**
     * For kind 1, firstInt becomes the change mask with bit 0 set, so 4 becomes 5, and secondInt
     * is passed as SimpleText's second int.
     */
    public ComposeTextLambda(Modifier modifier, String text, int firstInt, int secondInt) {
        this.kind = 1;
        this.modifier = modifier;
        this.text = text;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                String str = this.text;
                Modifier modifier = this.modifier;
                ComposeTextHelpers.StyledText(this.firstInt, flags, composer, modifier, str);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                String str = this.text;
                SimpleTextKt.SimpleText(flags, this.secondInt, composer, this.modifier, str);
                return Unit.INSTANCE;
            }
        }
    }
}
