/*
 * Provides the sensor-specific sources that PushSettingsPresenter asks for: the device flow from
 * the command handler, the events from the repository facade, and a comparison on the water leak
 * reading. Construction also starts the initial sync.
 */
package app.sensor.config2

import activitylog.PushSettingsPresenter
import activitylog.SensorCallbacks
import androidx.lifecycle.viewModelScope
import app.device.command.DeviceCommandHandler
import app.device.model.BatteryDevice
import app.device.model.WaterLeakSensor
import app.sensor.config.SensorFactory
import app.settings.LocalLogSettingsManager
import app.ui.compose5.StateHolder
import devices.repository.DeviceRepositoryFacade
import kotlinx.coroutines.launch
import sensor.actions.GetEnabledSensorActivityActionsUseCase

class SensorStateViewModel(
        private val sensorId: String,
        private val repository: DeviceCommandHandler,
        private val dataSource: DeviceRepositoryFacade,
        commandHandler: DeviceCommandHandler,
        callbacks: GetEnabledSensorActivityActionsUseCase,
        deviceStore: StateHolder,
        localLogSettingsManager: LocalLogSettingsManager,
) : PushSettingsPresenter
    (
    sensorId,
    commandHandler, callbacks, deviceStore, localLogSettingsManager
) {
    /** The settings screen's state, as the lowered water leak sensor route (app.energy4.RouteScreens route 27) reads it. */
    @JvmField
    val state: kotlinx.coroutines.flow.StateFlow<activitylog.SettingsPayload> = observeUiState()

    // Runs after state is initialised, since Kotlin runs initialisers and init blocks in order;
    // the sync is cancelled with viewModelScope when the view model is cleared.
    init {
        viewModelScope.launch {
            startInitialSync()
        }
    }

    // Builds the flow from a SensorFactory for this sensor, with NoOpFlowHandler supplying the IO
    // dispatcher.
    override fun observeDevice() = repository.handleFlow(SensorFactory(repository, sensorId, 1), NoOpFlowHandler)

    override suspend fun fetchSensorEvents() = dataSource.getDevicesOfType(sensorId, 20)

    /** fetchSensorEvents under the name Java calls (LoadCoroutine): the Result return mangles the override's. */
    @JvmName("fetchSensorEvents")
    suspend fun fetchSensorEventsResult() = fetchSensorEvents()
    // True only when both states are water leak sensors whose waterLeak values differ; any other
    // pair, including mixed types, gives false.
    override fun areSensorsEqual(oldState: BatteryDevice, newState: BatteryDevice): Boolean {
        if (oldState is WaterLeakSensor && newState is WaterLeakSensor) {
            if (oldState.waterLeak != newState.waterLeak) {
                return true
            }
        }
        return false
    }
}
