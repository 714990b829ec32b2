/*
 * ViewModel holding a repository, a DeviceCommandHandler and a CacheAdapter, plus two Boolean
 * state flows that both start false. Its constructor launches AppStateCollector in viewModelScope,
 * so that coroutine is cancelled when the view model is cleared.
 */
package app.onboarding3;

import app.device.command.DeviceCommandHandler;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.network.cache.CacheAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;



public final class ScreenViewModel extends ViewModel {
    public final Object repository;
    public final DeviceCommandHandler settingsStore;
    public final CacheAdapter sessionStore;
    public final MutableStateFlow isLoading;
    /**
     * Whether the app is offered in the user's closest country (one of the launch countries); false until the
     * countries collector (DashboardLambda kind 16) has checked it.
     */
    public final MutableStateFlow<Boolean> isRegionSupported = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public ScreenViewModel(Object repository, DeviceCommandHandler settingsStore, CacheAdapter sessionStore) {
        super();
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.sessionStore = sessionStore;
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // The launch comes last. Field initializers such as isRegionSupported run before the
        // constructor body, and the stores and isLoading are set just above, so the coroutine
        // finds every field assigned even if it starts at once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppStateCollector(this, null));
    }
}
