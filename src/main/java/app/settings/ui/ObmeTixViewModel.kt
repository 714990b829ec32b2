/*
 * Holds the hub settings screen state in a MutableStateFlow, exposed read-only as uiState, and
 * fills it by launching ObmeTixLoadJob in viewModelScope. Dependencies kept as public properties
 * are read by outside jobs such as TemperatureUnitUpdateJob, which write back to uiStateMutable.
 * Setting a temperature unit stores it in core preferences and copies it into the state. One-off
 * events use a separate MutableSharedFlow with no replay, so an event emitted while nothing
 * collects is dropped.
 */
package app.settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.camera.compat.ViewHelper
import app.device.AdapterHolder
import app.device.DeviceActionHandler
import app.device.flow.DeviceStateController
import app.device.flow.DeviceStateSender
import app.hub.ConfigProvider
import app.hub.ControlAnywhereRepository
import app.hub.DeviceStore
import app.hub.Repository
import app.preferences.PreferencesHolder
import app.user.deletion.DeleteCurrentUser
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState
import com.selravik.system2.legacy_core.configuration.CorePreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import com.selravik.system2.legacy_core.model.TemperatureUnit
import kotlinx.coroutines.launch

/**
 * ViewModel for the hub settings.
 */
class ObmeTixViewModel(
    val hubRepository: AdapterHolder,
    deviceStateController: DeviceStateController,
    configProvider: ConfigProvider,
    deleteCurrentUser: DeleteCurrentUser,
    adapterHolder: AdapterHolder,
    deviceStore: DeviceStore,
    val locationRepository: Repository,
    val controlAnywhereRepository: ControlAnywhereRepository,
    val updateRepository: DeviceActionHandler,
    val analyticsTracker: PreferencesHolder,
    val temperatureUnitResolver: ViewHelper,
    @JvmField
    val analytics: Analytics,
    val preferences: CorePreferences,
    val settingsMapper: DeviceStateSender,
) : ViewModel() {

    /**
     * Starts from a default ObmeTixUiState and stays public and mutable so that outside jobs can
     * write it, for example with compareAndSet.
     */
    val uiStateMutable = MutableStateFlow(ObmeTixUiState())
    @JvmField
    val uiState: StateFlow<ObmeTixUiState> = uiStateMutable

    /** Stores [unit] as the default temperature unit and shows it. */
    fun setTemperatureUnit(unit: TemperatureUnit) {
        preferences.setDefaultTemperature(unit)
        // update reruns the copy if another writer changed the state at the same time, so the
        // other fields keep their latest values.
        uiStateMutable.update { it.copy(temperatureUnit = unit) }
    }

    /**
     * Properties run in declaration order, so uiStateMutable is set before this launch, but
     * properties declared below, such as obmeTixMutableSharedFlow, are not yet set when launch is
     * called.
     */
    init {
        // Loads the initial settings state in the background.
        viewModelScope.launch(
            block = ObmeTixLoadJob(
                adapterHolder,
                deviceStateController,
                this,
                configProvider,
                deleteCurrentUser,
                deviceStore,
            )
        )
    }

    /** The settings screen's one-off events (app.energy.appliances.StateUpdater kind 4 emits a unit change). */
    val obmeTixMutableSharedFlow = kotlinx.coroutines.flow.MutableSharedFlow<ObmeTixEvents>()

    /** What the settings screen is told once: the temperature unit changed. */
    sealed class ObmeTixEvents {
        // A single object, so every emitted unit-change event is the same instance.
        object OnTemperatureUnitChanged : ObmeTixEvents()
    }
}
