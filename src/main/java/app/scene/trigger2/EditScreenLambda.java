/*
 * Recomposable callback for three screen parts, chosen by mode: a double-click row, a long-click
 * row, or a top app bar. The fields use general types (Object, Function) so the two constructors
 * can store different argument shapes in the same slots. invoke casts each slot back to the type
 * its branch expects. In every branch the second argument is cast to Integer and otherwise unused.
 */
package app.scene.trigger2;

import androidx.compose.runtime.Composer;
import app.scene.trigger.ButtonIndex;
import app.ui.compose5.DeviceGroupSelectionComposables;
import app.ui.compose5.EditScreenKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import pressType.PressType;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class EditScreenLambda implements Function2 {
    /**
     * 0 gives DoubleClickRow, 1 gives LongClickRow, and any other value gives TopAppBar.
     */
    public final int mode;
    public final Modifier f$0;
    public final boolean f$1;
    public final Object f$2;
    public final Object f$3;
    public final String f$4;
    public final Function f$5;
    public final boolean f$6;
    public final int f$7;
    public final int f$8;

    /**
     * Row constructor: the last int is the mode, f$2 holds the PressType, f$3 the ButtonIndex and
     * f$5 a Function4.
     */
    public EditScreenLambda(Modifier modifier, boolean z, PressType pressType, ButtonIndex buttonIndex, String str, Function4 function4, boolean z2, int i, int i2, int i3) {
        this.mode = i3;
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$2 = pressType;
        this.f$3 = buttonIndex;
        this.f$4 = str;
        this.f$5 = function4;
        this.f$6 = z2;
        this.f$7 = i;
        this.f$8 = i2;
    }

    /**
     * Top bar constructor: the mode is fixed at 2, f$2 holds the TextStyle, f$3 the FontWeight and
     * f$5 a Function0.
     */
    public EditScreenLambda(String str, Modifier modifier, boolean z, TextStyle textStyle, FontWeight fontWeight, boolean z2, Function0 function0, int i, int i2) {
        this.mode = 2;
        this.f$4 = str;
        this.f$0 = modifier;
        this.f$1 = z;
        this.f$2 = textStyle;
        this.f$3 = fontWeight;
        this.f$6 = z2;
        this.f$5 = function0;
        this.f$7 = i;
        this.f$8 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch sets bit 0 of f$7 before updateChangedFlags and passes f$8 unchanged as the
        // last argument.
        switch (this.mode) {
            // The double-click and long-click branches pass identical arguments and differ only in
            // the composable they call.
            case 0:
                ((Integer) obj2).getClass();
                EditScreenKt.DoubleClickRow(this.f$0, this.f$1, (PressType) this.f$2, (ButtonIndex) this.f$3, this.f$4, (Function4) this.f$5, this.f$6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1), this.f$8);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                EditScreenKt.LongClickRow(this.f$0, this.f$1, (PressType) this.f$2, (ButtonIndex) this.f$3, this.f$4, (Function4) this.f$5, this.f$6, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1), this.f$8);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // The string in f$4 goes first here, unlike the row calls, where it comes fifth.
                DeviceGroupSelectionComposables.TopAppBar(this.f$4, this.f$0, this.f$1, (TextStyle) this.f$2, (FontWeight) this.f$3, this.f$6, (Function0) this.f$5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1), this.f$8);
                return Unit.INSTANCE;
        }
    }
}
