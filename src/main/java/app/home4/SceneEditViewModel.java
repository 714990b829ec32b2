/*
 * Holds the context, two SceneBlacklistFilter instances, a scene trigger, a scenes repository
 * wrapper and a device source, and exposes scene state through one MutableStateFlow of
 * SceneOptionsUiState. mutableScene and scene refer to the same flow, so readers of scene see
 * writes made through mutableScene. Unlike the other view models here, the constructor starts no
 * coroutine, so the flow holds its initial value until something writes to it.
 */
package app.home4;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.selravik.system2.data.model.dto.scene.SceneTypeDTO;
import com.selravik.system2.domain.model.autogen.SceneIcon;

import kotlin.collections.EmptyList;
import app.device.flow.RepositoryAccessor;
import app.flow2.SceneTrigger;
import app.flow2.ScenesRepositoryWrapper;
import app.preferences.SceneBlacklistFilter;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


public final class SceneEditViewModel extends ViewModel {
    public final Context context;
    public final SceneBlacklistFilter sceneRepository;
    public final SceneTrigger iconCatalog;
    public final ScenesRepositoryWrapper sceneLoader;
    public final RepositoryAccessor deviceSource;
    public final SceneBlacklistFilter groupRepository;
    public final MutableStateFlow<SceneOptionsUiState> mutableScene;
    public final MutableStateFlow<SceneOptionsUiState> scene;


    public SceneEditViewModel(Context context, SceneBlacklistFilter sceneBlacklistFilter, SceneTrigger sceneTrigger, ScenesRepositoryWrapper scenesRepositoryWrapper, RepositoryAccessor repositoryAccessor, SceneBlacklistFilter sceneBlacklistFilter2) {
        this.context = context;
        this.sceneRepository = sceneBlacklistFilter;
        this.iconCatalog = sceneTrigger;
        this.sceneLoader = scenesRepositoryWrapper;
        this.deviceSource = repositoryAccessor;
        this.groupRepository = sceneBlacklistFilter2;
        // The starting value is built from an empty string, the ArriveHome icon, null, an empty
        // list, false and USER_SCENE, in constructor order.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new SceneOptionsUiState("", SceneIcon.ArriveHome, null, EmptyList.INSTANCE, false, SceneTypeDTO.USER_SCENE));
        this.mutableScene = mutableStateFlow;
        this.scene = mutableStateFlow;
    }
}
