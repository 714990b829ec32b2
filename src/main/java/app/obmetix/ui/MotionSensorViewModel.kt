/*
 * Holds the motion sensor screen's state in a StateFlow and turns UI callbacks into actions.
 * Construction seeds an initial state and starts MotionSensorCollector. Mode and duration taps
 * launch ApplyMotionMode, ApplyAlwaysActiveMode, ApplyOffMode or UpdateActionDuration, which call
 * durationUseCases.setLevel and then update state through reducers. The other callbacks either
 * send one-off events or apply a SensorStateReducer directly.
 */
package app.obmetix.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.common.HubSetup
import app.core2.ResultUtils
import app.device.command.DeviceCommandHandler
import app.ui.base.BaseViewModel
import app.ui.reducer.SensorStateReducer
import com.google.android.gms.internal.measurement.H1_2
import com.selravik.system2.domain.model.config.PermissionState
import com.selravik.system2.domain.model.device.RemoteActionDuration
import com.selravik.system2.domain.model.device.MotionSensor
import app.device.model.AlwaysActive
import app.device.model.ControlMode
import app.device.model.Scheduled
import app.device.model.SunsetSunrise
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.time.Instant

class MotionSensorViewModel(
    val resources: Resources,
    val sensorUseCases: DeviceCommandHandler,
    val actionUseCases: DeviceCommandHandler,
    val modeUseCases: DeviceCommandHandler,
    val durationUseCases: DeviceCommandHandler,
    val analytics: H1_2,
    val permissionChecker: HubSetup,
    val resourceProvider: ResultUtils,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<MotionSensorState, HubNavigationAction>(), RemoteActionView {
    companion object {
        private const val CLICK_DEBOUNCE_MS = 500L
    }

    private val uiState: MutableStateFlow<MotionSensorState>
    /**
     * Read from the saved state under the key motion_sensor_id; it is null when the screen was
     * opened without that key.
     */
    val sensorId: String?
    private var lastDurationClickMillis: Long = 0L

    init {
        // These are the values seen before any update: no sensor, AlwaysActive(null) as the mode,
        // no duration selected, and a Loading load state.
        uiState = MutableStateFlow(
            MotionSensorState(
                false,
                null,
                false,
                false,
                null,
                AlwaysActive(null),
                0L,
                RemoteActionDuration.NONE,
                emptyList(),
                false,
                false,
                true,
                null,
                null,
                RemoteActionDuration.TWO_MIN,
                RemoteActionDuration.THREE_MIN,
                RemoteActionDuration.FIVE_MIN,
                listOf(
                    RemoteActionDuration.TEN_MIN,
                    RemoteActionDuration.FIFTEEN_MIN,
                    RemoteActionDuration.TWENTY_MIN,
                    RemoteActionDuration.THIRTY_MIN,
                    RemoteActionDuration.FOURTY_MIN,
                    RemoteActionDuration.SIXTY_MIN
                ),
                false,
                SensorLoadState.Loading
            )
        )
        sensorId = savedStateHandle.get<String>("motion_sensor_id")
        // This is launched last because the collector reads sensorId, and viewModelScope runs on
        // the main immediate dispatcher, so the block may start before init returns.
        viewModelScope.launch(block = MotionSensorCollector(this))
    }

    override fun showProgress() {
        val sensor = uiState.value.motionSensor
        // Does nothing until a sensor is loaded; the same holds for navigateBack.
        if (sensor != null) {
            sendEvent(GoToEdit(sensor))
        }
    }

    override fun showDeviceList() { sendEvent(ScenesLoadState.Loaded) }

    override fun showDevice(mode: ControlMode) {
        // A request is launched only when the tapped mode differs from the selected one, so
        // tapping the current mode sends nothing. AlwaysActive, Scheduled and SunsetSunrise map to
        // ApplyMotionMode, ApplyAlwaysActiveMode and ApplyOffMode.
        when (mode) {
            is AlwaysActive -> {
                if (currentState().selectedActivityType !is AlwaysActive) {
                    viewModelScope.launch(block = ApplyMotionMode(this))
                }
            }
            is Scheduled -> {
                if (currentState().selectedActivityType !is Scheduled) {
                    viewModelScope.launch(block = ApplyAlwaysActiveMode(this))
                }
            }
            is SunsetSunrise -> {
                if (currentState().selectedActivityType !is SunsetSunrise) {
                    viewModelScope.launch(block = ApplyOffMode(this))
                }
            }
        }
    }

    override fun checkPermission(context: Context): PermissionState {
        val granted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // Offline takes precedence: ALREADY_SET is returned whether or not coarse location was
        // granted.
        return if (currentState().isOffline) {
            PermissionState.ALREADY_SET
        } else if (granted) {
            PermissionState.HAS_PERMISSION
        } else {
            PermissionState.NEEDS_PERMISSION
        }
    }

    override fun dismiss() { sendEvent(ScenesLoadState.Idle) }

    override fun onRetry() {
        val sensor = currentState().motionSensor
        // Acts only while an update is in progress and the sensor is either missing or
        // unreachable.
        if ((sensor == null || !sensor.reachable) && currentState().isUpdating) {
            updateState(SensorStateReducer(7))
        }
    }

    override fun showDurationPicker(duration: RemoteActionDuration) {
        // The first tap always passes because lastDurationClickMillis starts at zero. For example,
        // after a tap accepted at 1000 ms, a tap at 1300 is dropped and one at 1500 is accepted.
        val now = Instant.now().toEpochMilli()
        // Ignores taps that follow the previous one too closely
        if (now - lastDurationClickMillis >= CLICK_DEBOUNCE_MS) {
            // The time is recorded even when the duration is unchanged and no request starts, so
            // such a tap still opens a new 500 ms window.
            lastDurationClickMillis = now
            if (currentState().selectedDurationMinutes != duration) {
                viewModelScope.launch(block = UpdateActionDuration(this, duration))
            }
        }
    }

    override fun showDeviceDetails(mode: ControlMode) {
        // Any other mode, such as AlwaysActive, sends no event.
        if (mode is Scheduled) {
            sendEvent(ScenesLoadState.Failed)
        } else if (mode is SunsetSunrise) {
            sendEvent(ScenesLoadState.Empty)
        }
    }

    override fun navigateBack() {
        val sensor = uiState.value.motionSensor
        if (sensor != null) {
            sendEvent(GoToConnectDevices(sensor))
        }
    }

    override fun navigateToSettings() { updateState(SensorStateReducer(10)) }

    override fun showError() {
        sendEvent(ScenesLoadState.Loading)
        updateState(SensorStateReducer(8))
    }

    override fun refresh() { updateState(SensorStateReducer(9)) }

    /**
     * Exposes uiState read-only, so callers cannot set it directly.
     */
    override val state: StateFlow<MotionSensorState> get() = uiState
}
