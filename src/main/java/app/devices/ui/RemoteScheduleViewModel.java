/*
 * Holds the state of a remote's schedule screen as two state flows: a name that starts empty and a
 * RemoteScheduleConfigUiState. It starts RemoteConfigLoadJob in its view-model scope as soon as it
 * is built. resolveSunEvent picks the first candidate string that is not null, empty, "sunrise" or
 * "sunset", and otherwise returns the default.
 */
package app.devices.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.device.flow.RepositoryAccessor;
import app.device.DeviceHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.ui.compose2.AppContextHelper;

import com.selravik.system2.data.model.dto.device.attributes.SensorConfigDTO;
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.RemoteScheduleConfigUiState;

public final class RemoteScheduleViewModel extends ViewModel {
    public final RepositoryAccessor deviceRepository;
    public final AppContextHelper localRepository;
    public final MutableStateFlow nameState;
    public final MutableStateFlow scheduleState;
    public SensorConfigDTO sensorConfig;

    public RemoteScheduleViewModel(
            RepositoryAccessor deviceRepository,
            DeviceHelper bluetooth,
            AppContextHelper localRepository) {
        this.deviceRepository = deviceRepository;
        this.localRepository = localRepository;
        Object initialName = "";
        this.nameState = StateFlowKt.MutableStateFlow(initialName);
        this.scheduleState = StateFlowKt.MutableStateFlow(new RemoteScheduleConfigUiState(false, null, false, null, null, false, false, null, 255, null));
        // The job is launched after every field is assigned, so it sees them set, and
        // viewModelScope cancels it when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoteConfigLoadJob(this, null));
    }

    /**
     * Matching is exact and case-sensitive: ("sunset", "abc", "d") returns "abc", (null, "", "d")
     * returns "d", and "Sunrise" is returned as it stands.
     */
    public static String resolveSunEvent(String raw, String resolved, String defaultValue) {
        // "sunrise", "sunset" and "" fall through to the next candidate.
        if (raw != null) {
            switch (raw) {
                case "sunrise":
                case "sunset":
                case "":
                    break;
                default:
                    return raw;
            }
        }
        if (resolved != null) {
            switch (resolved) {
                case "sunrise":
                case "sunset":
                case "":
                    break;
                default:
                    return resolved;
            }
        }
        return defaultValue;
    }
}
