/*
 * State reducer applied to a ConfigureState. Given the current state, it returns a copy refreshed
 * from a captured scene: the scene's id, plus its device groups mapped to list items. kind chooses
 * how the captured DataState is read, with 0 meaning a UserScene and any other value a
 * WaterLeakSensorScene. Every group is converted by the dashboard view model's
 * scenesDeviceGroupToDevicesItemMapper, together with the captured id set.
 */
package app.scenes4;

import app.form.ConfigureState;

import app.scenes.SceneItem;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import scene.BasicSceneId;
import scene.DataState;
import scene.UserScene;
import scene.WaterLeakSensorScene;
import kotlin.collections.CollectionsKt;

public final class SceneItemsSupplier implements Function1 {
    /**
     * Must match the runtime type of state: 0 needs a UserScene and anything else a
     * WaterLeakSensorScene, or the cast in invoke throws ClassCastException.
     */
    public final int kind;
    public final DataState state;
    public final DashboardViewModel screenModel;
    /**
     * Passed unchanged to the mapper for every group.
     */
    public final Set ids;

    public SceneItemsSupplier(DataState dataState, DashboardViewModel dashboardViewModel, Set set, int i) {
        this.kind = i;
        this.state = dataState;
        this.screenModel = dashboardViewModel;
        this.ids = set;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList;
        int i = this.kind;
        DataState dataState = this.state;
        switch (i) {
            case 0:
                ConfigureState configureState = (ConfigureState) obj;
                UserScene userScene = (UserScene) dataState;
                BasicSceneId basicSceneId = userScene.getId();
                // A scene without an id puts a null id string into the copied state.
                String str = basicSceneId != null ? basicSceneId.getId() : null;
                // User scene groups are derived from the scene's devices here, while the
                // water-leak branch uses the groups that scene already holds.
                Iterable<SceneItem> iterable = (Iterable) app.scenes.SceneGroups.sceneGroupsOf(userScene.devices);
                // collectionSizeOrDefault presizes the list to the group count, or to 10 when the
                // iterable is not a Collection.
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (SceneItem sceneItem : iterable) {
                    Set set = this.ids;
                    arrayList.add(this.screenModel.scenesDeviceGroupToDevicesItemMapper.map(sceneItem, set));
                }
                // The user scene's name fills two positions of the copy. The trailing int is
                // copy$default's mask of the positions left at their defaults.
                return ConfigureState.copy$default(configureState, str, userScene.name, arrayList, userScene.name, false, false, null, 480);
            default:
                ConfigureState configureState2 = (ConfigureState) obj;
                WaterLeakSensorScene waterLeakSensorScene = (WaterLeakSensorScene) dataState;
                BasicSceneId basicSceneId2 = waterLeakSensorScene.getId();
                String str2 = basicSceneId2 != null ? basicSceneId2.getId() : null;
                Iterable<SceneItem> iterable2 = (Iterable) waterLeakSensorScene.groups;
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (SceneItem sceneItem2 : iterable2) {
                    Set set2 = this.ids;
                    arrayList.add(this.screenModel.scenesDeviceGroupToDevicesItemMapper.map(sceneItem2, set2));
                }
                // The water-leak copy passes null for both name positions, and true where the
                // user-scene branch passes false.
                return ConfigureState.copy$default(configureState2, str2, null, arrayList, null, false, true, null, 372);
        }
    }
}
