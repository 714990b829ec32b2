/*
 * State-update function that rebuilds the item list of a ScenesGroupsState from a sensor scene's
 * groups, turning each SceneItem into an entry with SensorEventActionViewModel.toActionItem and
 * the selected set. SensorCollector picks the variant: kind 0 reads an OpenAndCloseSensorScene's
 * open or close actions, and kind 1 reads a WaterLeakSensorScene's groups. Both keep the groups'
 * iteration order.
 */
package app.scenes5;

import kotlin.collections.CollectionsKt;

import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels;

import java.util.ArrayList;
import java.util.Set;

import app.scenes.SceneItem;

import scene.DataState;
import scene.OpenAndCloseSensorScene;
import scene.WaterLeakSensorScene;

import kotlin.jvm.functions.Function1;

public final class EventActionMapper implements Function1 {
    // 0: open/close sensor actions, 1: water leak sensor groups
    public final int kind;
    public final DataState source;
    public final SensorEventActionViewModel state;

    /**
     * Argument order selects the variant: DataState first gives kind 1, and the view model first
     * (next constructor) gives kind 0. Source must then be a WaterLeakSensorScene, or the cast in
     * invoke fails.
     */
    public EventActionMapper(DataState dataState, SensorEventActionViewModel viewModel, Set set) {
        this.kind = 1;
        this.source = dataState;
        this.state = viewModel;
        this.selected = set;
    }

    public final Set selected;

    public EventActionMapper(SensorEventActionViewModel sensorEventActionViewModel, DataState dataState, Set set) {
        this.kind = 0;
        this.state = sensorEventActionViewModel;
        this.source = dataState;
        this.selected = set;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                ScenesGroupsState current = (ScenesGroupsState) input;
                SensorEventActionConfigModels.EventType type = this.state.getEventType();
                SensorEventActionConfigModels.EventType openType = SensorEventActionConfigModels.EventType.Open;
                DataState dataState = this.source;
                // Only EventType.Open picks the open actions; every other event type, a null one
                // included, picks the close actions.
                Iterable group = (Iterable) (type == openType ? ((OpenAndCloseSensorScene) dataState).getOpenActions() : ((OpenAndCloseSensorScene) dataState).getCloseActions()).getGroups();
                SensorEventActionViewModel viewModel = this.state;
                Set set = this.selected;
                // The initial capacity is the collection's size when group is a Collection, and 10
                // otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
                for (Object item : group) {
                    arrayList.add(SensorEventActionViewModel.toActionItem(viewModel, (SceneItem) item, set));
                }
                // The fresh list goes into copy$default of the current state, so a new state
                // object is returned instead of the input being changed.
                return ScenesGroupsState.copy$default(current, arrayList, false, false, 13);
            default:
                ScenesGroupsState currentState = (ScenesGroupsState) input;
                Iterable<SceneItem> groups = (Iterable) ((WaterLeakSensorScene) this.source).groups;
                SensorEventActionViewModel groupsViewModel = this.state;
                Set groupsSelected = this.selected;
                ArrayList groupItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                for (Object item : groups) {
                    groupItems.add(SensorEventActionViewModel.toActionItem(groupsViewModel, (SceneItem) item, groupsSelected));
                }
                return ScenesGroupsState.copy$default(currentState, groupItems, false, false, 13);
        }
    }
}
