/*
 * Re-invokes a text composable with a captured Modifier, SpannableString, String and TextStyle.
 * $first, the last constructor argument, picks DeviceGroupListKt.TitleWithSubtitle for 0 and
 * DevicesComposeKt.DeviceTitleText for any other value. Both targets receive identical arguments.
 */
package app.control2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;



import app.ui.compose5.DeviceGroupListKt;



import android.text.SpannableString;

import app.dashboard.devices.DevicesComposeKt;

public final class SpannableTextWrapper implements Function2 {
    public final int $$changed;
    public final TextStyle $style;
    public final int $subtitle;
    public final SpannableString $text;
    public final String $title;
    public final Modifier $value;
    public final int $first;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$first) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags given to updateChangedFlags come from $subtitle (constructor argument
                // i) with the lowest bit set. $$changed (i2) is passed unchanged as the trailing
                // argument.
                int iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$subtitle | 1);
                DeviceGroupListKt.TitleWithSubtitle(this.$value, this.$text, this.$title, this.$style, composer, iChangedFlags, this.$$changed);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$subtitle | 1);
                DevicesComposeKt.DeviceTitleText(this.$value, this.$text, this.$title, this.$style, composer3, iChangedFlags2, this.$$changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fields are assigned in parameter order, so the two flag ints come as i and i2, and the
     * selector comes last as i3.
     */
    public SpannableTextWrapper(Modifier modifier, SpannableString spannableString, String str, TextStyle textStyle, int i, int i2, int i3) {
        this.$value = modifier;
        this.$text = spannableString;
        this.$title = str;
        this.$style = textStyle;
        this.$subtitle = i;
        this.$$changed = i2;
        this.$first = i3;
    }
}
