/*
 * Builds and keeps current the push-notification settings state for one sensor. launchCollectors
 * starts two coroutines. One re-fetches sensor events whenever the subclass's device flow or the
 * repository's device list emits. The other re-queries enabled activity actions whenever
 * notification permission or the sensor's allowed push events change. Both update the same
 * SettingsPayload through observeUiStateChange, while subclasses supply event fetching, sensor
 * comparison and the device flow.
 */
package activitylog

import app.device.command.DeviceCommandHandler
import app.core2.TaggedHolder
import app.camera.compat.StyledResourceHolder
import app.device.model.BatteryDevice
import device.events.ActivityLogEntry
import sensor.actions.GetEnabledSensorActivityActionsUseCase
import com.selravik.system2.screen.dashboard.common.sensor.config.SensorConfigModels.Event
import com.selravik.system2.data.model.dto.push.DevicePushSettingsAllowedEvent
import com.selravik.system2.domain.usecase.device.sensor.GetEnabledSensorActivityActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

abstract class PushSettingsPresenter(
    private val sensorId: String,
    private val repository: DeviceCommandHandler,
    val interactor: GetEnabledSensorActivityActionsUseCase,
    val deviceStore: StyledResourceHolder,
    val pushRepository: TaggedHolder,
) : BaseViewModel(),
    SensorCallbacks {

    /**
     * Starts from a default SettingsPayload; the screen only sees it through observeUiState, which
     * hands out the read-only view.
     */
    private val uiState = MutableStateFlow(SettingsPayload())

    override fun observeUiState(): StateFlow<SettingsPayload> = uiState

    abstract suspend fun fetchSensorEvents(): Result<List<ActivityLogEntry>>

    abstract fun areSensorsEqual(
        sensor1: BatteryDevice,
        sensor2: BatteryDevice,
    ): Boolean

    abstract fun observeDevice(): Flow<HubTimeZone>

    /**
     * Declared as a CoroutineScope extension, so it must be called inside a scope; the two
     * launched collectors run independently until that scope is cancelled.
     */
    fun CoroutineScope.launchCollectors() {
        launch {
            // The device list value is discarded and only acts as a trigger; combine emits nothing
            // until both flows have produced a first value.
            combine(observeDevice(), repository.observeDevices(), ::Pair)
                .collect { (device, _) ->
                    applyDeviceState(state = device)
                }
        }
        launch {
            loadPushSettings()
        }
    }

    suspend fun applyDeviceState(state: HubTimeZone) {
        // On success the device state and the fetched entries are both stored; on failure the
        // state is dropped and only the loading and enabled flags change.
        fetchSensorEvents().onSuccess {
            observeUiStateChange {
                copy(
                    notificationPermissionStatus = state,
                    sensorSettings = it,
                )
            }
        }.onFailure {
            observeUiStateChange {
                copy(
                    isLoading = false,
                    isEnabled = true,
                )
            }
        }
    }

    // Re-queries the enabled sensor actions whenever the permission or this sensor's allowed events change.
    private suspend fun loadPushSettings() {
        // The per-sensor entry in the device-to-settings map wins over the global pushSettings. If
        // both are null the value is filtered out, so nothing is queried until an allowed-event
        // list exists. collectLatest cancels the previous interactor collection when a new pair
        // arrives.
        combine(
            deviceStore.observeNotificationPermission(),
            combine(
                pushRepository.secondary.observeNotificationsEvents(),
                pushRepository.primary.getDeviceIdToPushSettings(),
                ::Pair,
            ).map { (notificationsEvents, deviceIdToPushSettings) ->
                deviceIdToPushSettings[sensorId] ?: notificationsEvents.pushSettings
            }.filterNotNull(),
            ::Pair,
        ).collectLatest { (isNotificationPermissionGranted, allowedEvents) ->
            val eventsToDelete = allowedEvents
                .map { event ->
                    when (event) {
                        // As an expression, this when must cover every EventType constant, so a
                        // new constant fails compilation here until it is mapped.
                        DevicePushSettingsAllowedEvent.EventType.opened -> GetEnabledSensorActivityActions.SensorEvent.Open
                        DevicePushSettingsAllowedEvent.EventType.closed -> GetEnabledSensorActivityActions.SensorEvent.Close
                        DevicePushSettingsAllowedEvent.EventType.waterLeakage -> GetEnabledSensorActivityActions.SensorEvent.WaterLeak
                    }
                }

            // Each value the returned flow emits replaces sensorSettings and clears loading.
            interactor(
                sensorId,
                isNotificationPermissionGranted,
                eventsToDelete,
            ).collectLatest { result ->
                observeUiStateChange {
                    copy(
                        isLoading = false,
                        sensorSettings = result,
                    )
                }
            }
        }
    }

    /**
     * Each of these overrides forwards one fixed Event to onSensorAction and changes no state
     * itself.
     */
    override fun onPause() {
        onSensorAction(Event.GoToSecondAction)
    }

    override fun onClose() {
        onSensorAction(Event.GoToRenleVel)
    }

    override fun onResume() {
        onSensorAction(Event.GoToFirstAction)
    }

    override fun onCancel() {
        onSensorAction(Event.GoBack)
    }

    override fun onRefresh() {
        onSensorAction(Event.GoToEdit)
    }

    override fun onDeviceAdded() {
        // Only enables the screen; loading and settings stay as they are.
        observeUiStateChange { copy(isEnabled = true) }
    }

    companion object {
        /** The static form that a resumed LoadPushSettingsContinuation re-enters. */
        @JvmStatic
        suspend fun loadPushSettings(presenter: PushSettingsPresenter) = presenter.loadPushSettings()
    }
}
