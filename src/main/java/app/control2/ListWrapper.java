/*
 * Re-calls DeviceGroupListKt.GroupList, in the (Composer, Int) -> Unit shape. The captured
 * arguments are a Modifier, a long, a List and five Function1 callbacks. Unlike the neighbouring
 * wrappers, it has no selector and always renders the same composable.
 */
package app.control2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



import app.ui.compose5.DeviceGroupListKt;




import java.util.List;

public final class ListWrapper implements Function2 {
    public final int $$changed;
    public final Modifier $state;
    public final long $timeoutMillis;
    public final List $vendorPrefixItems;
    public final Function1 $start;
    public final Function1 $zoom;
    public final Function1 $viewState;
    public final Function1 $padding;
    public final Function1 $previousMessageIds;

    public ListWrapper(Modifier modifier, long j, List list, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flag word gets its lowest bit set before updateChangedFlags. The five
        // callbacks go out in the order the constructor received them.
        int iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function1 function1 = this.$previousMessageIds;
        DeviceGroupListKt.GroupList(this.$state, this.$timeoutMillis, this.$vendorPrefixItems, this.$start, this.$zoom, this.$viewState, this.$padding, function1, composer, iChangedFlags);
        return Unit.INSTANCE;
    }
}
