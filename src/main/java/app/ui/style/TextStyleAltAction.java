/*
 * Lets Compose re-run DeviceGroupListKt.GroupHeaderDefaults with the arguments captured at
 * construction. It works like TextStyleAction, but takes an int icon instead of an IconValue and
 * has no Decoration.
 */
package app.ui.style;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.ui.compose5.DeviceGroupListKt;




public final class TextStyleAltAction implements Function2 {
    public final int icon;
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final long amount;
    public final float weight;
    public final Function0 onClick;
    public final int $changed;
    public final int $changed1;

    public TextStyleAltAction(int icon, Modifier modifier, String text, long color, long amount, float weight, Function0 onClick, int $changed, int $changed1) {
        this.icon = icon;
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.amount = amount;
        this.weight = weight;
        this.onClick = onClick;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Only the first mask gets bit 0 and goes through updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // $changed1 is forwarded unchanged.
        DeviceGroupListKt.GroupHeaderDefaults(this.icon, this.modifier, this.text, this.color, this.amount, this.weight, this.onClick, composer, updatedChanged, this.$changed1);
        return Unit.INSTANCE;
    }
}
