/*
 * View model that holds five injected collaborators and a MutableStateFlow of
 * HomeFavouritesUiState. A FavouritesSyncCoroutine that receives this instance is started on
 * viewModelScope inside the constructor, so construction alone begins the sync.
 */
package app.devices.actions;

import app.cache.ExperimentalFeaturesUseCase;

import app.core2.FragmentMoveDeviceToRoomBinding;
import app.core2.Handler2;

import app.home.ui.HomeFavouritesUiState;

import app.preferences.SceneBlacklistFilter;
import app.preferences.TemperaturePreferenceHolder;

import kotlin.collections.EmptyList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


public final class DevicesViewModel extends ViewModel {
    public final FragmentMoveDeviceToRoomBinding repository;
    public final Handler2 preferences;
    public final ExperimentalFeaturesUseCase navigator;
    public final SceneBlacklistFilter analytics;
    public final TemperaturePreferenceHolder sessionStore;
    public final MutableStateFlow uiState;

    public DevicesViewModel(final FragmentMoveDeviceToRoomBinding repository, final Handler2 preferences,
                            final ExperimentalFeaturesUseCase navigator, final SceneBlacklistFilter analytics, final TemperaturePreferenceHolder sessionStore) {
        super();
        this.repository = repository;
        this.preferences = preferences;
        this.navigator = navigator;
        this.analytics = analytics;
        this.sessionStore = sessionStore;
        // Assigned before the launch below so that the state flow already exists when the
        // coroutine that receives this view model starts. It begins with an empty list, the first
        // flag true and the second false. Because the job runs on viewModelScope, it is cancelled
        // when the view model is cleared. The null argument is the completion continuation.
        this.uiState = StateFlowKt.MutableStateFlow(new HomeFavouritesUiState(EmptyList.INSTANCE, true, false));

        // Launch sync coroutine on viewModelScope
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavouritesSyncCoroutine(this, null));
    }
}
