/*
 * Restart lambda shared by two composables. The first constructor fixes kind 0 and re-invokes
 * DorviTecComponents.ImageTile, and the second fixes kind 1 and re-invokes
 * DeviceGroupListKt.DeviceDetailRow. Several fields are typed loosely so both argument lists fit
 * in one class, and invoke casts them back according to kind. The runtime calls the public invoke
 * with a Composer and an Integer, which route to the private overload.
 */
package app.device3;

import app.ui2.DorviTecComponents;

import app.ui.compose5.DeviceGroupListKt;

import android.text.SpannableString;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final int selected;
    public final Integer number;
    public final boolean enabled;
    // a Modifier for kind 0, an Integer for kind 1
    public final Object payload;
    /**
     * Holds a String for kind 0 and a SpannableString for kind 1. The cast in invoke relies on the
     * constructor that set kind.
     */
    public final CharSequence title;
    public final String icon;
    public final boolean checked;
    public final Function0 onClick;
    // a String for kind 0, a Function0 for kind 1
    public final Object text;
    /**
     * Changed-flag bits from the original call. Bit 0 is forced on before they are reused.
     */
    public final int flags;
    /**
     * Second flag word. Kind 0 hands it over as is, while kind 1 first passes it through
     * updateChangedFlags.
     */
    public final int defaultFlags;

    /**
     * Kind-0 constructor. The Modifier goes to payload and the third String goes to text, matching
     * the casts in the ImageTile branch.
     */
    public ContentLambda(Modifier modifier, boolean z, String str, Integer num, int i, String str2, String str3, boolean z2, Function0 function0, int i2, int i3) {
        this.kind = 0;
        this.payload = modifier;
        this.enabled = z;
        this.icon = str;
        this.number = num;
        this.selected = i;
        this.title = str2;
        this.text = str3;
        this.checked = z2;
        this.onClick = function0;
        this.flags = i2;
        this.defaultFlags = i3;
    }

    /**
     * Kind-1 constructor. The Integer num2 goes to payload, the SpannableString to title and the
     * second Function0 to text.
     */
    public ContentLambda(int i, Integer num, boolean z, Integer num2, SpannableString spannableString, String str, boolean z2, Function0 function0, Function0 function02, int i2, int i3) {
        this.kind = 1;
        this.selected = i;
        this.number = num;
        this.enabled = z;
        this.payload = num2;
        this.title = spannableString;
        this.icon = str;
        this.checked = z2;
        this.onClick = function0;
        this.text = function02;
        this.flags = i2;
        this.defaultFlags = i3;
    }

    private final Object invoke(Composer composer, int i) {
        int updatedFlags;
        Function0 function0;
        int updatedFlags2;
        Function0 function02;
        switch (this.kind) {
            case 0:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                function0 = this.onClick;
                int i2 = this.defaultFlags;
                // These casts hold because only the Modifier constructor sets kind 0. Fields of
                // another type would throw ClassCastException here.
                DorviTecComponents.ImageTile((Modifier) this.payload, this.enabled, this.icon, this.number, this.selected, (String) this.title, (String) this.text, this.checked, function0, composer, updatedFlags, i2);
                return Unit.INSTANCE;
            default:
                updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
                SpannableString spannableString = (SpannableString) this.title;
                function02 = (Function0) this.text;
                DeviceGroupListKt.DeviceDetailRow(this.selected, this.number, this.enabled, (Integer) this.payload, spannableString, this.icon, this.checked, this.onClick, function02, composer, updatedFlags2, updatedFlags3);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
            default:
                return invoke((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
