package app.control2;

import Jg.v_2;

import K0.l_2;

import K0.q_2;

import app.ui.compose5.DeviceGroupListKt;

import app.ui.compose5.SceneEditorComposables;

import Wg.k_2;

import Wg.n;

import X0.o_2;

import app.ui.overlay.MapRegion;

import java.util.List;

/**
 * The constructor fixes the mode. The first constructor gives 0, GroupCard. The second gives 1,
 * RenderTimeline. The shared fields change type by mode. $state is a ControlDeviceItem or an o_2.
 * $start is a k_2 or a MapRegion. $zoom is a k_2 or a List. $viewState is a k_2 or a String.
 */
public final class ComposeActionWrapper implements n {
    public final int $$changed;
    public final k_2 $onAction;
    public final long $resolution;
    public final Object $start;
    public final Object $state;
    public final Object $viewState;
    public final Object $zoom;
    public final int $first;

    public ComposeActionWrapper(ControlDeviceItem controlDeviceItem, long j, k_2 function1, k_2 function12, k_2 function13, k_2 function14, int i) {
        this.$first = 0;
        this.$state = controlDeviceItem;
        this.$resolution = j;
        this.$onAction = function1;
        this.$start = function12;
        this.$zoom = function13;
        this.$viewState = function14;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$first) {
            case 0:
                l_2 composer = (l_2) obj;
                ((Integer) obj2).getClass();
                DeviceGroupListKt.GroupCard((ControlDeviceItem) this.$state, this.$resolution, this.$onAction, (k_2) this.$start, (k_2) this.$zoom, (k_2) this.$viewState, composer, q_2.V(this.$$changed | 1));
                return v_2.a;
            default:
                l_2 composer2 = (l_2) obj;
                ((Integer) obj2).getClass();
                // $onAction goes last in this mode, but third in GroupCard.
                SceneEditorComposables.RenderTimeline((o_2) this.$state, this.$resolution, (MapRegion) this.$start, (List) this.$zoom, (String) this.$viewState, this.$onAction, composer2, q_2.V(this.$$changed | 1));
                return v_2.a;
        }
    }

    public ComposeActionWrapper(o_2 modifier, long j, MapRegion mapRegion, List list, String str, k_2 function1, int i) {
        this.$first = 1;
        this.$state = modifier;
        this.$resolution = j;
        this.$start = mapRegion;
        this.$zoom = list;
        this.$viewState = str;
        this.$onAction = function1;
        this.$$changed = i;
    }
}
