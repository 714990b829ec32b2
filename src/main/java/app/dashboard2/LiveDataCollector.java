/*
 * Pushes flow emissions into LiveData held by DashboardViewModel2, with $r8$classId choosing the
 * target. An id of 0 copies each emitted List into listLiveData; every other id reduces an emitted
 * Map of Boolean values into isSaving. emit never suspends.
 */
package app.dashboard2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LiveDataCollector implements FlowCollector {
    public final int $r8$classId;
    public final DashboardViewModel2 owner;

    public LiveDataCollector(DashboardViewModel2 dashboardViewModel2, int i) {
        this.$r8$classId = i;
        this.owner = dashboardViewModel2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                List list = (List) obj;
                MutableLiveData liveData = this.owner.listLiveData;
                // An emission is dropped while listLiveData holds null; the list is only replaced
                // once some value is already present.
                if (((List) liveData.getValue()) != null) {
                    liveData.setValue(list);
                }
                return Unit.INSTANCE;
            default:
                Map map = (Map) obj;
                MutableLiveData savingData = this.owner.isSaving;
                Boolean bool = (Boolean) savingData.getValue();
                // As with the list, isSaving is updated only when it already holds a value.
                if (bool != null) {
                    // true when any of the map's values is true
                    Iterable values = map.values();
                    boolean z = false;
                    // An empty map skips the loop and leaves z false. For example, values {false,
                    // true} give true and {false} gives false.
                    if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                        Iterator it = values.iterator();
                        while (it.hasNext()) {
                            // Unboxing throws if a map value is null.
                            if ((Boolean) it.next()) {
                                z = true;
                                break;
                            }
                        }
                    }
                    // LiveData.setValue must run on the main thread, so this collector must be
                    // collected there.
                    savingData.setValue(Boolean.valueOf(z));
                }
                return Unit.INSTANCE;
        }
    }
}
