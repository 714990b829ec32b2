package app.control2;

import Jg.v_2;

import K0.l_2;

import K0.q_2;

import app.ui.compose5.DeviceGroupListKt;

import Wg.k_2;

import Wg.n;

import X0.o_2;

import java.util.List;

/**
 * Always renders GroupList, with no mode switch.
 */
public final class ListWrapper implements n {
    public final int $$changed;
    public final o_2 $state;
    public final long $timeoutMillis;
    public final List $vendorPrefixItems;
    public final k_2 $start;
    public final k_2 $zoom;
    public final k_2 $viewState;
    public final k_2 $padding;
    public final k_2 $previousMessageIds;

    public ListWrapper(o_2 modifier, long j, List list, k_2 function1, k_2 function12, k_2 function13, k_2 function14, k_2 function15, int i) {
        this.$state = modifier;
        this.$timeoutMillis = j;
        this.$vendorPrefixItems = list;
        this.$start = function1;
        this.$zoom = function12;
        this.$viewState = function13;
        this.$padding = function14;
        this.$previousMessageIds = function15;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of $$changed is forced on, so 0 becomes 1 and 1 stays 1.
        int iChangedFlags = q_2.V(this.$$changed | 1);
        // The fifth callback, $previousMessageIds, goes last, after $padding, matching constructor
        // order.
        k_2 function1 = this.$previousMessageIds;
        DeviceGroupListKt.GroupList(this.$state, this.$timeoutMillis, this.$vendorPrefixItems, this.$start, this.$zoom, this.$viewState, this.$padding, function1, composer, iChangedFlags);
        return v_2.a;
    }
}
