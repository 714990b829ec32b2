package app.dashboard2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.bootstrap.AppStartup;
import app.core.ProductHolder;
import app.device.AdapterHolder;
import app.network.cache.CacheAdapter;
import app.preferences.ColorPreferenceHolder;
import app.preferences.SwatchRepository;
import com.google.android.gms.internal.measurement.H1_2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * View model for the second dashboard. It keeps the injected collaborators and its screen's state
 * holders, and starts two collectors from the constructor.
 */
public final class DashboardViewModel2 extends ViewModel {
    public final H1_2 measurement;
    public final ColorPreferenceHolder repository;
    public final AdapterHolder preferences;
    public final CacheAdapter navigator;
    public final AppStartup deviceRepository;
    public final ProductHolder featureFlags;
    public final MutableStateFlow screenState;
    public final StateFlow screenStateFlow;
    public final MutableLiveData events;
    public final MutableLiveData dialogVisible;
    public final MutableStateFlow showMenu;
    public final MutableStateFlow isEnabled;
    public final MutableLiveData isSaving;
    public final MutableStateFlow selectedItem;
    /**
     * The bottom system inset in pixels (DashboardActivity's insets listener writes it), so the
     * bottom sheet can keep its content above the navigation bar; 0 until the first insets.
     */
    public final MutableStateFlow<Integer> bottomInset = StateFlowKt.MutableStateFlow(0);
    /**
     * The home's devices as the dashboard follows them (DevicesFlowCollector hands each list to LiveDataCollector kind 0,
     * which passes it on only while this holds a list): starts as an empty list.
     */
    public final MutableLiveData listLiveData = new MutableLiveData(java.util.Collections.emptyList());

    public DashboardViewModel2(H1_2 measurement,
                               SwatchRepository swatchRepository,
                               ColorPreferenceHolder colorPreferenceHolder,
                               AdapterHolder adapterHolder,
                               CacheAdapter cacheAdapter,
                               AppStartup appStartup,
                               ProductHolder productHolder) {
        this.measurement = measurement;
        this.repository = colorPreferenceHolder;
        this.preferences = adapterHolder;
        this.navigator = cacheAdapter;
        this.deviceRepository = appStartup;
        this.featureFlags = productHolder;
        this.screenState = StateFlowKt.MutableStateFlow(0);
        // screenStateFlow wraps the same holder as screenState, so both always show one value,
        // which starts at 0.
        this.screenStateFlow = FlowKt.asStateFlow(this.screenState);
        this.events = new MutableLiveData();
        this.dialogVisible = new MutableLiveData(Boolean.FALSE);
        this.showMenu = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.isSaving = new MutableLiveData(Boolean.FALSE);
        this.selectedItem = StateFlowKt.MutableStateFlow(null);
        // The collectors receive this view model, so they must start only after every field above
        // is assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DevicesFlowCollector(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValueUpdateCollector(this, null));
    }

    /**
     * Whether the dashboard's bottom sheet is shown (DashboardActivity observes and sets it): the
     * dialogVisible holder, which starts out FALSE.
     */
    public final MutableLiveData getBottomSheetVisible() {
        return this.dialogVisible;
    }

    /**
     * Whether the current screen shows the soundbar's volume control (DashboardActivity collects it
     * into updateVolumeButtonVisibility): the isEnabled holder, which the home screen switches off
     * (setEnabled(false)) and which starts out TRUE.
     */
    @SuppressWarnings("unchecked")
    public final StateFlow<Boolean> getActiveSessions() {
        return (StateFlow<Boolean>) this.isEnabled;
    }

    /**
     * The dashboard's count (DashboardFragment collects it and hands it to the dashboard screen,
     * which badges the settings tab while it is above 0): the Int screen state, which starts at 0.
     */
    @SuppressWarnings("unchecked")
    public final StateFlow<Integer> getCountState() {
        return (StateFlow<Integer>) this.screenStateFlow;
    }

    /**
     * The home tab's flag flow (HomeRouteContent collects it into HomeTabState.flagValue): the
     * showMenu holder, which AnywhereStateUpdater fills from its Boolean flow and which starts
     * out FALSE.
     */
    @SuppressWarnings("unchecked")
    public final StateFlow<Boolean> getFlagState() {
        return (StateFlow<Boolean>) this.showMenu;
    }

    /**
     * The home tab's flag LiveData (HomeTabState.flagLiveValue): the isSaving holder, which
     * LiveDataCollector kind 1 sets to whether any energy feature flag is on; starts out FALSE.
     */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Boolean> getFlagLiveData() {
        return (MutableLiveData<Boolean>) this.isSaving;
    }

    private androidx.lifecycle.LiveData<Boolean> connecting;

    /**
     * Whether the hub is still being connected (the home tab shows its connecting title meanwhile):
     * true until the hub repository of the startup holds the loaded home's hub; built once.
     */
    public final androidx.lifecycle.LiveData<Boolean> getConnecting() {
        if (this.connecting == null) {
            this.connecting = DashboardConnectingKt.hubConnecting(this.deviceRepository);
        }
        return this.connecting;
    }

    /**
     * Writes the given flag into isEnabled, which starts out TRUE.
     */
    public final void setEnabled(boolean enabled) {
        MutableStateFlow mutableStateFlow = this.isEnabled;
        Boolean value = enabled;
        // Fails with NullPointerException before the write if isEnabled is null; the result is
        // discarded.
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(value);
    }
}
