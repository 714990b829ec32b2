/*
 * Holds an empty scene map and a connectionState flow whose first value is an empty read-only map,
 * so updating it means setting a whole new map.
 */
package app.devices5;

import java.util.LinkedHashMap;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.MapsKt;

public final class SceneStateHolder {

    public final LinkedHashMap sceneCache = new LinkedHashMap();

    public final MutableStateFlow connectionState;

    public SceneStateHolder() {
        new LinkedHashMap();
        java.util.Map empty = MapsKt.emptyMap();
        connectionState = StateFlowKt.MutableStateFlow(empty);
        StateFlowKt.MutableStateFlow(empty);
    }
}
