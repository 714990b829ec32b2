/*
 * Replays one of two composable calls from arguments captured at construction, in the (Composer,
 * Int) -> Unit shape. Each constructor fixes $first. The ControlDeviceItem constructor sets 0,
 * which leads to DeviceGroupListKt.GroupCard. The Modifier constructor sets 1, which leads to
 * SceneEditorComposables.RenderTimeline. The fields are shared and untyped, so invoke casts them
 * back per branch.
 */
package app.control2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



import app.ui.compose5.DeviceGroupListKt;

import app.ui.compose5.SceneEditorComposables;




import app.ui.overlay.MapRegion;

import java.util.List;

public final class ComposeActionWrapper implements Function2 {
    public final int $$changed;
    public final Function1 $onAction;
    public final long $resolution;
    /**
     * $start, $zoom and $viewState hold Function1 callbacks for GroupCard, or a MapRegion, a List
     * and a String for RenderTimeline, depending on which constructor ran.
     */
    public final Object $start;
    public final Object $state;
    public final Object $viewState;
    public final Object $zoom;
    public final int $first;

    public ComposeActionWrapper(ControlDeviceItem controlDeviceItem, long j, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i) {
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
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // $onAction is the first callback passed to GroupCard, but the last argument to
                // RenderTimeline. The flag word gets its lowest bit set before updateChangedFlags.
                DeviceGroupListKt.GroupCard((ControlDeviceItem) this.$state, this.$resolution, this.$onAction, (Function1) this.$start, (Function1) this.$zoom, (Function1) this.$viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // These casts match only the second constructor's field contents. Because each
                // constructor hard-codes $first, a branch never sees the other constructor's
                // types.
                SceneEditorComposables.RenderTimeline((Modifier) this.$state, this.$resolution, (MapRegion) this.$start, (List) this.$zoom, (String) this.$viewState, this.$onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposeActionWrapper(Modifier modifier, long j, MapRegion mapRegion, List list, String str, Function1 function1, int i) {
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
