package app.control2;

import Jg.v_2;

import K0.l_2;

import K0.q_2;

import app.ui.compose5.DeviceGroupListKt;

import Wg.a_2;

import Wg.n;

import app.dashboard.devices.DevicesComposeKt;

/**
 * $first, the last constructor argument, selects the composable. 0 gives DeviceBadge, and anything
 * else gives ToggleAction. Both receive title, checked, tint and callback in that order.
 */
public final class ToggleWrapper implements n {
    public final int $$changed;
    public final boolean $checked;
    public final a_2 $onCheckedChange;
    public final Integer $tint;
    public final int $title;
    public final int $first;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$first) {
            case 0:
                l_2 composer = (l_2) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of $$changed is forced on before the call, so 2 becomes 3.
                DeviceGroupListKt.DeviceBadge(this.$title, this.$checked, this.$tint, this.$onCheckedChange, composer, q_2.V(this.$$changed | 1));
                return v_2.a;
            default:
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                DevicesComposeKt.ToggleAction(this.$title, this.$checked, this.$tint, this.$onCheckedChange, composer2, q_2.V(this.$$changed | 1));
                return v_2.a;
        }
    }

    /**
     * i2 is the flag value and i3 the mode.
     */
    public ToggleWrapper(int i, boolean z, Integer num, a_2 function0, int i2, int i3) {
        this.$first = i3;
        this.$title = i;
        this.$checked = z;
        this.$tint = num;
        this.$onCheckedChange = function0;
        this.$$changed = i2;
    }
}
