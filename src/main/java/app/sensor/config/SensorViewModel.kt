/*
 * A view model for one sensor, built on PushSettingsPresenter. It supplies the device stream, the
 * event fetch and the change test that the base class works with. On creation it launches
 * startInitialSync in viewModelScope. The device is observed through the repository with a
 * SensorFactory for this sensor id and NoOpFlowHandler. Events come from the enterprise loader.
 */
package app.sensor.config

import activitylog.PushSettingsPresenter
import androidx.lifecycle.viewModelScope
import app.device.model.BatteryDevice
import app.device.model.OpenCloseSensor
import sensor.actions.GetEnabledSensorActivityActionsUseCase
import devices.enterprise.EnterpriseDeviceRepository
import app.device.command.DeviceCommandHandler as DeviceRepository
import devices.style.DeviceStyleStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import push.PushRepository

class SensorViewModel(
    sensorId: String,
    private val repository: DeviceRepository,
    loader: EnterpriseDeviceRepository,
    deviceRepository: DeviceRepository,
    interactor: GetEnabledSensorActivityActionsUseCase,
    deviceStore: DeviceStyleStore,
    pushRepository: PushRepository
) : PushSettingsPresenter(
    sensorId,
    deviceRepository,
    interactor,
    deviceStore,
    pushRepository
) {
    /**
     * These fields are copied from constructor parameters so the overrides can reach them after
     * construction.
     */
    private val sensorId = sensorId
    private val loader = loader

    /**
     * This init block follows the field initializers, so sensorId and loader are already set if
     * the launched sync runs at once and calls the overrides.
     */
    init {
        viewModelScope.launch {
            startInitialSync()
        }
    }

    override fun observeDevice(): Flow<BatteryDevice> {
        return repository.observe(SensorFactory(repository, sensorId), NoOpFlowHandler)
    }

    /**
     * Passes the sensor id and 20 to getFilteredDevices and returns its result unchanged.
     */
    override suspend fun fetchSensorEvents() = loader.getFilteredDevices(sensorId, 20)

    /** fetchSensorEvents under the name Java calls (SensorStateContinuation). */
    @JvmName("fetchSensorEvents")
    suspend fun fetchSensorEventsResult() = fetchSensorEvents()

    // Only a change of the open state between two sensor states is reported.
    override fun areSensorsEqual(oldState: BatteryDevice, newState: BatteryDevice): Boolean{
        // Both states must be OpenCloseSensor. Any other pairing falls through to false.
        if (oldState is OpenCloseSensor && newState is OpenCloseSensor) {
            if (oldState.open != newState.open) {
                return true
            }
        }
        // For example, closed to open returns true, while open to open or a non-OpenCloseSensor
        // state returns false.
        return false
    }
}
