package app.control2;

import Jg.v_2;

import K0.l_2;

import K0.q_2;

import app.ui.compose5.DeviceGroupListKt;

import Wg.a_2;

import Wg.n;

import X0.o_2;

import app.dashboard.devices.DevicesComposeKt;

/**
 * $first, the last constructor argument, selects the composable. 0 gives DeviceRowItem, and
 * anything else gives ToggleIconButton. Both take identical argument lists.
 */
public final class ButtonWrapper implements n {
    public final int $$changed;
    public final int $$default;
    public final int $$dirty1;
    public final boolean $enabled;
    public final int $first;
    public final a_2 $onClick;
    public final o_2 $state;
    public final Integer $tint;
    public final int $value;
    public final boolean $visible;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$first) {
            case 0:
                l_2 composer = (l_2) obj;
                ((Integer) obj2).getClass();
                // $$default, the constructor's i3, is the value that gets its lowest bit set and
                // goes through q_2.V. $$changed, i4, is passed raw as the last argument. $$dirty1
                // is an ordinary fifth argument.
                DeviceGroupListKt.DeviceRowItem(this.$state, this.$value, this.$visible, this.$tint, this.$$dirty1, this.$enabled, this.$onClick, composer, q_2.V(this.$$default | 1), this.$$changed);
                return v_2.a;
            default:
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                DevicesComposeKt.ToggleIconButton(this.$state, this.$value, this.$visible, this.$tint, this.$$dirty1, this.$enabled, this.$onClick, composer2, q_2.V(this.$$default | 1), this.$$changed);
                return v_2.a;
        }
    }

    /**
     * i2 is stored as $$dirty1, i3 as $$default and i4 as $$changed, so their order matters.
     */
    public ButtonWrapper(o_2 modifier, int i, boolean z, Integer num, int i2, boolean z2, a_2 function0, int i3, int i4, int i5) {
        this.$first = i5;
        this.$state = modifier;
        this.$value = i;
        this.$visible = z;
        this.$tint = num;
        this.$$dirty1 = i2;
        this.$enabled = z2;
        this.$onClick = function0;
        this.$$default = i3;
        this.$$changed = i4;
    }
}
