/*
 * View model for the activity log screen. It keeps the device repository, logger and settings
 * store for ActivityLogLoader and publishes ActivityLogUiState through a state flow. It starts a
 * load when it is built and again on each refresh() call. Every load runs in viewModelScope, so it
 * stops when the view model is cleared.
 */
package app.activitylog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.device.flow.RepositoryAccessor;
import app.network.cache.CacheAdapter;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLogUiState;

import devices.repository.DeviceRepositoryFacade;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityLogViewModel extends ViewModel {

    public final DeviceRepositoryFacade repository;
    public final RepositoryAccessor logger;
    public final CacheAdapter settingsStore;
    public final MutableStateFlow<ActivityLogUiState> _uiState;
    public final MutableStateFlow<ActivityLogUiState> uiState;

    public ActivityLogViewModel(DeviceRepositoryFacade repository, RepositoryAccessor logger, CacheAdapter settingsStore) {
        this.repository = repository;
        this.logger = logger;
        this.settingsStore = settingsStore;
        this._uiState = StateFlowKt.MutableStateFlow(new ActivityLogUiState(null, null, 3, null));
        this.uiState = this._uiState;
        // Launched last, after every field is set, because the loader is handed this view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityLogLoader(this));
    }

    /**
     * Loads the log again, the same load the constructor starts (the screen's refresh).
     */
    public final void refresh() {
        // Each call starts a separate coroutine, and this method does not cancel a load already
        // running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityLogLoader(this));
    }

}
