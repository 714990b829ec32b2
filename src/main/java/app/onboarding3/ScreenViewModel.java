package app.onboarding3;

import K0.k0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.network.cache.CacheAdapter;
import app.network.cache.CacheStore;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;



public final class ScreenViewModel extends ViewModel {
    public final k0_2 repository;
    public final CacheStore settingsStore;
    public final CacheAdapter sessionStore;
    public final MutableStateFlow isLoading;
    /**
     * Whether the app is offered in the user's closest country (one of the launch countries); false until the
     * countries collector (DashboardLambda kind 16) has checked it.
     */
    public final MutableStateFlow<Boolean> isRegionSupported = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    public ScreenViewModel(k0_2 repository, CacheStore settingsStore, CacheAdapter sessionStore) {
        super();
        this.repository = repository;
        this.settingsStore = settingsStore;
        this.sessionStore = sessionStore;
        // isLoading starts as Boolean.FALSE before anything else can change it.
        this.isLoading = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // AppStateCollector is created last, after every field is assigned, so it never sees the
        // stores or isLoading unset.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppStateCollector(this, null));
    }
}
