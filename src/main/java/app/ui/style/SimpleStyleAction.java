/*
 * Lets Compose re-run IconRowComponents.IconWithIndicator with the arguments captured at
 * construction. The field names don't match their contents: weight holds the IconValue, type the
 * first boolean, amount the Modifier and indicator the second boolean.
 */
package app.ui.style;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import app.ui.compose5.IconRowComponents;



import ui.text.IconValue;

public final class SimpleStyleAction implements Function2 {
    public final IconValue weight;
    public final boolean type;
    public final Modifier amount;
    public final boolean indicator;
    public final long value;
    public final int $changed;

    public SimpleStyleAction(IconValue iconValue, boolean type, Modifier modifier, boolean indicator, long value, int $changed) {
        this.weight = iconValue;
        this.type = type;
        this.amount = modifier;
        this.indicator = indicator;
        this.value = value;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is ORed into the stored mask before updateChangedFlags rewrites it for the callee.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        IconRowComponents.IconWithIndicator(this.weight, this.type, this.amount, this.indicator, this.value, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
