/*
 * Lets Compose re-run DeviceGroupListKt.GroupHeader with the icon, modifier, text, two long
 * values, weight, decoration and click handler captured at construction. There are two change
 * masks, and only the first is adjusted before the call.
 */
package app.ui.style;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.ui.compose5.Decoration;
import app.ui.compose5.DeviceGroupListKt;



import ui.text.IconValue;

public final class TextStyleAction implements Function2 {
    public final IconValue type;
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final long amount;
    public final float weight;
    public final Decoration decoration;
    public final Function0 onClick;
    public final int $changed;
    public final int $changed1;

    public TextStyleAction(IconValue type, Modifier modifier, String text, long color, long amount, float weight, Decoration decoration, Function0 onClick, int $changed, int $changed1) {
        this.type = type;
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.amount = amount;
        this.weight = weight;
        this.decoration = decoration;
        this.onClick = onClick;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Example: a stored $changed of 0x10 becomes 0x11 before updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // $changed1 is passed on exactly as stored, with no bit added.
        DeviceGroupListKt.GroupHeader(this.type, this.modifier, this.text, this.color, this.amount, this.weight, this.decoration, this.onClick, composer, updatedChanged, this.$changed1);
        return Unit.INSTANCE;
    }
}
