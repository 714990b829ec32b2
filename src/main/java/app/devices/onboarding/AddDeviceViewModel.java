/*
 * Holds the state for the add-device screen. The constructor stores five injected collaborators.
 * It creates one MutableStateFlow seeded with a LanroVik2SuggestionsUiState and exposes it through
 * both uiState and state. It starts errorState at null and rooms as an empty list, then launches
 * ObserveRoomsCoroutine in the view-model scope, so that coroutine's lifetime is tied to this view
 * model.
 */
package app.devices.onboarding;

import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import app.coroutines.launcher.CoroutineLauncher;
import app.device.flow.RepositoryAccessor;
import app.emoji.EmojiFontLoader;
import app.flow2.ScenesRepositoryHolder;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.sdk.AppRuntimeHelper;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDeviceContext;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState;
import scenes.util.SceneCardUtils;

import java.util.List;
import androidx.lifecycle.ViewModelKt;

public final class AddDeviceViewModel extends ViewModel {
    /**
     * Not set by the constructor, so it stays null until something assigns it.
     */
    public AddDeviceContext addDeviceContext;
    public final RepositoryAccessor addDeviceUseCase;
    public final ScenesRepositoryHolder roomRepository;
    public final SceneCardUtils deviceRepository;
    public final AppRuntimeHelper navigator;
    public final EmojiFontLoader analytics;
    public final MutableStateFlow uiState;
    public final MutableStateFlow state;
    public final MutableStateFlow errorState;
    /**
     * Starts as Kotlin's immutable EmptyList, so new rooms must be stored by reassigning the field
     * rather than adding to the list.
     */
    public List rooms;

    public AddDeviceViewModel(RepositoryAccessor repositoryAccessor, ScenesRepositoryHolder scenesRepositoryHolder, SceneCardUtils sceneCardUtils, AppRuntimeHelper appRuntimeHelper, EmojiFontLoader emojiFontLoader) {
        this.addDeviceUseCase = repositoryAccessor;
        this.roomRepository = scenesRepositoryHolder;
        this.deviceRepository = sceneCardUtils;
        this.navigator = appRuntimeHelper;
        this.analytics = emojiFontLoader;
        // Only one instance is built and both uiState and state point at it, so a value set
        // through either field reaches collectors of the other.
        MutableStateFlow mutableStateFlowC = StateFlowKt.MutableStateFlow(new LanroVik2SuggestionsUiState(true, null, null, null, null, false, false, null, null,
                null, false, null, null, null, null, null, null, null, null, false, 1048574, null));
        this.uiState = mutableStateFlowC;
        // Exposes the same flow as uiState.
        this.state = mutableStateFlowC;
        this.errorState = StateFlowKt.MutableStateFlow(null);
        this.rooms = EmptyList.INSTANCE;
        // Launched as the last step, after every final field has been assigned, so the coroutine
        // it receives this view model in can read uiState, errorState and rooms already set.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ObserveRoomsCoroutine(this, null), 3);
    }
}
