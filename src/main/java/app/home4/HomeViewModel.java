/*
 * Holds an H1_2 value, a SceneBlacklistFilter and a PreferencesHolder, and exposes a state flow
 * that starts as an empty list. mutableState and state are the same MutableStateFlow instance, so
 * every reader of state sees a write made through mutableState, such as the one DeviceListUpdater
 * makes. RoomsCollector is launched in viewModelScope during construction, after the flow exists,
 * and is cancelled when the view model is cleared.
 */
package app.home4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.google.android.gms.internal.measurement.H1_2;

import app.preferences.PreferencesHolder;
import app.preferences.SceneBlacklistFilter;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class HomeViewModel extends ViewModel {
    public final H1_2 featureSupport;
    public final SceneBlacklistFilter sceneRepository;
    public final PreferencesHolder sceneSource;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public HomeViewModel(H1_2 featureSupport, SceneBlacklistFilter sceneBlacklistFilter, PreferencesHolder preferencesHolder) {
        this.featureSupport = featureSupport;
        this.sceneRepository = sceneBlacklistFilter;
        this.sceneSource = preferencesHolder;
        MutableStateFlow c = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.mutableState = c;
        this.state = c;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomsCollector(this, null));
    }
}
