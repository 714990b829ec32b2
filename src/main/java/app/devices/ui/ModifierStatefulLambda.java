/*
 * Redraws one press-setting row from captured arguments: invoke calls the single-, long- or
 * double-press row function with the stored modifier, state and change handler, and kind picks
 * which row. The stored flags go back through updateChangedFlags with bit 0 set, the form Compose
 * uses when a restartable scope runs again.
 */
package app.devices.ui;

import app.ui.pressaction.PressActionScreens;
import pressType.PressType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierStatefulLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final PressType state;
    public final Function1 onValueChange;
    /**
     * These are the changed flags of the original call; bit 0 is forced on before each reuse.
     */
    public final int flags;

    public ModifierStatefulLambda(final Modifier modifier, final PressType state, final Function1 onValueChange, final int flags, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.onValueChange = onValueChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            // Every kind other than 0 and 1 draws the double-press row.
            default: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int n = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                PressActionScreens.doublePressRow(this.modifier, this.state, this.onValueChange, composer, n);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int n2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                PressActionScreens.longPressRow(this.modifier, this.state, this.onValueChange, composer, n2);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                final int n3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                PressActionScreens.singlePressRow(this.modifier, this.state, this.onValueChange, composer, n3);
                return Unit.INSTANCE;
            }
        }
    }
}
