/*
 * Replays one of three composable calls from captured arguments, in the (Composer, Int) -> Unit
 * shape. The first constructor takes $first from its last argument and stores a ControlDeviceItem
 * plus five Function1 callbacks. It serves DeviceGroupListKt.GroupWithoutChildren (0) or
 * GroupWithDevices (1). The second constructor fixes $first at 2 and stores four
 * RemoteActionDuration values and a List for RemoteComposables.DurationSelector. Each branch casts
 * the Object fields back, so their contents must match the constructor that set $first.
 */
package app.control2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



import app.ui2.RemoteComposables;

import app.ui.compose5.DeviceGroupListKt;



import com.selravik.system2.domain.model.device.RemoteActionDuration;

import java.util.List;

public final class DurationActionWrapper implements Function2 {
    public final int $$changed;
    public final Object $duration;
    public final long $durationMillis;
    public final Object $duration2;
    public final Object $duration3;
    public final Object $duration4;
    public final Object $durations;
    public final int $first;
    public final Function1 $onAction;

    /**
     * Callers must pass 0 or 1 as i2. Any other value routes to the DurationSelector branch, whose
     * casts to RemoteActionDuration would throw for these arguments.
     */
    public DurationActionWrapper(ControlDeviceItem controlDeviceItem, long j, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i, int i2) {
        this.$first = i2;
        this.$duration = controlDeviceItem;
        this.$durationMillis = j;
        this.$onAction = function1;
        this.$duration2 = function12;
        this.$duration3 = function13;
        this.$duration4 = function14;
        this.$durations = function15;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every field is read into a local once. Across all three branches, obj3, obj4, obj7 and
        // obj6 (from $duration2, $duration3, $duration4 and $durations) are passed in that order.
        int i = this.$first;
        long j = this.$durationMillis;
        int i2 = this.$$changed;
        Object obj3 = this.$duration2;
        Object obj4 = this.$duration3;
        Object obj5 = this.$duration;
        Function1 function1 = this.$onAction;
        Object obj6 = this.$durations;
        Object obj7 = this.$duration4;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // $onAction is the first callback here, followed by the four callbacks held in
                // $duration2, $duration3, $duration4 and $durations.
                DeviceGroupListKt.GroupWithoutChildren((ControlDeviceItem) obj5, j, function1, (Function1) obj3, (Function1) obj4, (Function1) obj7, (Function1) obj6, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                DeviceGroupListKt.GroupWithDevices((ControlDeviceItem) obj5, j, function1, (Function1) obj3, (Function1) obj4, (Function1) obj7, (Function1) obj6, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // DurationSelector takes the long first and $onAction last, unlike the two group
                // branches, which take the item first.
                RemoteComposables.DurationSelector(j, (RemoteActionDuration) obj5, (RemoteActionDuration) obj3, (RemoteActionDuration) obj4, (RemoteActionDuration) obj7, (List) obj6, function1, composer3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
        }
    }

    public DurationActionWrapper(long j, RemoteActionDuration remoteActionDuration, RemoteActionDuration remoteActionDuration2, RemoteActionDuration remoteActionDuration3, RemoteActionDuration remoteActionDuration4, List list, Function1 function1, int i) {
        this.$first = 2;
        this.$durationMillis = j;
        this.$duration = remoteActionDuration;
        this.$duration2 = remoteActionDuration2;
        this.$duration3 = remoteActionDuration3;
        this.$duration4 = remoteActionDuration4;
        this.$durations = list;
        this.$onAction = function1;
        this.$$changed = i;
    }
}
