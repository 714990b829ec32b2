package app.control2;

import Jg.v_2;

import K0.l_2;

import K0.q_2;

import app.ui.compose5.DeviceGroupListKt;

import app.dashboard.devices.DevicesComposeKt;

import app.form.FormActionListener;

import Wg.k_2;

import Wg.n;

import X0.o_2;

import java.util.List;

/**
 * The field types depend on $first. Mode 0 expects a ControlDeviceItem and two k_2. Any other mode
 * expects an o_2, a List and a FormActionListener. A mismatch throws ClassCastException only when
 * invoke runs.
 */
public final class ContentWrapper implements n {
    public final int $$changed;
    public final Object $state;
    public final long $timeoutMillis;
    public final Object $start;
    public final Object $viewState;
    public final int $first;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$first) {
            case 0:
                l_2 composer = (l_2) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of $$changed is forced on before the call, so 4 becomes 5.
                DeviceGroupListKt.GroupLeafCard((ControlDeviceItem) this.$state, this.$timeoutMillis, (k_2) this.$start, (k_2) this.$viewState, composer, q_2.V(this.$$changed | 1));
                return v_2.a;
            default:
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                DevicesComposeKt.DeviceGroupList((o_2) this.$state, this.$timeoutMillis, (List) this.$start, (FormActionListener) this.$viewState, composer2, q_2.V(this.$$changed | 1));
                return v_2.a;
        }
    }

    /**
     * The flag i comes before the mode i2, and the three objects must match the types the chosen
     * mode casts to.
     */
    public ContentWrapper(Object obj, long j, Object obj2, Object obj3, int i, int i2) {
        this.$first = i2;
        this.$state = obj;
        this.$timeoutMillis = j;
        this.$start = obj2;
        this.$viewState = obj3;
        this.$$changed = i;
    }
}
