package app.home4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.o0_2;

import com.google.android.gms.internal.measurement.H1_2;

import app.preferences.PreferencesHolder;
import app.preferences.SceneBlacklistFilter;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import si.B0_2;
import si.O0_2;

/**
 * Holds the home device list as a flow that starts empty.
 */
public final class HomeViewModel extends ViewModel {
    public final H1_2 featureSupport;
    public final SceneBlacklistFilter sceneRepository;
    public final PreferencesHolder sceneSource;
    public final O0_2 mutableState;
    public final O0_2 state;

    public HomeViewModel(H1_2 featureSupport, SceneBlacklistFilter sceneBlacklistFilter, PreferencesHolder preferencesHolder) {
        this.featureSupport = featureSupport;
        this.sceneRepository = sceneBlacklistFilter;
        this.sceneSource = preferencesHolder;
        // Starts as an empty list; mutableState and state are the same flow object, so a write
        // through one shows in both.
        O0_2 c = B0_2.c(EmptyList.INSTANCE);
        this.mutableState = c;
        this.state = c;
        // Room collection starts in the constructor.
        BuildersKt.launch(o0_2.l(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoomsCollector(this, null));
    }
}
