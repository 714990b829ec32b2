/*
 * Draws either a settings row or a value row with a text, a checked state and a callback; the
 * constructor used fixes the variant. The two int fields swap roles between the variants, so which
 * one carries the changed flags depends on the constructor.
 */
package app.settings;

import app.ui.compose5.SettingsComposablesKt;
import app.ui.compose5.StudioValueViews;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final int variant;
    public final String text;
    public final boolean checked;
    public final Function0 action;
    public final int firstNumber;
    public final int secondNumber;

    /**
     * Variant 0: firstNumber is the changed flags, ORed with 1 at draw time, and secondNumber is
     * passed through unchanged.
     */
    public ToggleComposable(String text, boolean checked, Function0 action, int firstNumber, int secondNumber) {
        this.variant = 0;
        this.text = text;
        this.checked = checked;
        this.action = action;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    /**
     * Variant 1: the int right after text is passed through unchanged, and the last int is the
     * changed flags.
     */
    public ToggleComposable(String text, int firstNumber, boolean checked, Function0 action, int secondNumber) {
        this.variant = 1;
        this.text = text;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.checked = checked;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int secondNumber = this.secondNumber;
        int firstNumber = this.firstNumber;
        Function0 action = this.action;
        boolean checked = this.checked;
        String text = this.text;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                ((Integer) changedArg).getClass();
                // Example: a firstNumber of 4 becomes 5 before updateChangedFlags; text and
                // checked come last in this call.
                SettingsComposablesKt.SettingsRow(RecomposeScopeImplKt.updateChangedFlags(firstNumber | 1), secondNumber, composer, action, text, checked);
                break;
            default:
                ((Integer) changedArg).getClass();
                StudioValueViews.showValueRow(firstNumber, RecomposeScopeImplKt.updateChangedFlags(secondNumber | 1), composer, action, text, checked);
                break;
        }
        return Unit.INSTANCE;
    }
}
