/*
 * Deferred Compose call that draws one of four composables from a captured Modifier, String and
 * Function0. Kind 0 draws TimePickerDialog.showPicker, 1 showPickerContent, 2
 * ScreenComponents.DismissibleNotice, and any other value ActionButton.showButton. Every branch
 * sets the low bit of changedFlags before updateChangedFlags and passes the stored arguments in
 * the same order.
 */
package app.ui.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui2.ActionButton;
import app.ui2.ScreenComponents;
import app.ui2.TimePickerDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBinder implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final Function0 action;
    public final int changedFlags;

    /**
     * The two constructors differ only in whether the Modifier or the String comes first. Both
     * take changedFlags and then kind as the last two ints, which are easy to swap.
     */
    public ComposeBinder(Modifier modifier, String str, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.text = str;
        this.action = function0;
        this.changedFlags = i;
    }

    public ComposeBinder(String str, Modifier modifier, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.modifier = modifier;
        this.action = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        if (i != 0) {
            if (i != 1) {
                // Values such as 3 or -1 fall through to showButton, so an unexpected kind draws a
                // button instead of failing.
                if (i != 2) {
                    int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ActionButton.showButton(iUpdateChangedFlags, composer, this.action, this.modifier, this.text);
                    return Unit.INSTANCE;
                }
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ScreenComponents.DismissibleNotice(iUpdateChangedFlags2, composer, this.action, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            String str = this.text;
            TimePickerDialog.showPickerContent(iUpdateChangedFlags3, composer, this.action, this.modifier, str);
            return Unit.INSTANCE;
        }
        int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String str2 = this.text;
        TimePickerDialog.showPicker(iUpdateChangedFlags4, composer, this.action, this.modifier, str2);
        return Unit.INSTANCE;
    }
}
