package app.control2;

import A1.C_2;

import Jg.v_2;

import K0.l_2;

import K0.q_2;

import app.ui.compose5.DeviceGroupListKt;

import Wg.n;

import X0.o_2;

import android.text.SpannableString;

import app.dashboard.devices.DevicesComposeKt;

/**
 * The last constructor argument selects the composable. 0 gives TitleWithSubtitle, and anything
 * else gives DeviceTitleText. Both take the same arguments in the same order.
 */
public final class SpannableTextWrapper implements n {
    public final int $$changed;
    public final C_2 $style;
    public final int $subtitle;
    public final SpannableString $text;
    public final String $title;
    public final o_2 $value;
    public final int $first;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$first) {
            case 0:
                l_2 composer = (l_2) obj;
                ((Integer) obj2).getClass();
                // Only $subtitle, the constructor's fifth argument, gets its lowest bit set, so 4
                // becomes 5. $$changed is passed on unchanged as the final argument.
                int iChangedFlags = q_2.V(this.$subtitle | 1);
                DeviceGroupListKt.TitleWithSubtitle(this.$value, this.$text, this.$title, this.$style, composer, iChangedFlags, this.$$changed);
                return v_2.a;
            default:
                l_2 composer3 = (l_2) obj;
                ((Integer) obj2).getClass();
                int iChangedFlags2 = q_2.V(this.$subtitle | 1);
                DevicesComposeKt.DeviceTitleText(this.$value, this.$text, this.$title, this.$style, composer3, iChangedFlags2, this.$$changed);
                return v_2.a;
        }
    }

    /**
     * The arguments map in order to $value, $text, $title, $style, $subtitle, $$changed and
     * $first.
     */
    public SpannableTextWrapper(o_2 modifier, SpannableString spannableString, String str, C_2 textStyle, int i, int i2, int i3) {
        this.$value = modifier;
        this.$text = spannableString;
        this.$title = str;
        this.$style = textStyle;
        this.$subtitle = i;
        this.$$changed = i2;
        this.$first = i3;
    }
}
