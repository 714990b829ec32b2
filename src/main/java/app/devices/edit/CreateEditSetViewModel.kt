package app.devices.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core2.ConstraintLinker
import app.device.flow.DeviceSettingsUseCase
import app.device.flow.DeviceStateController
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetUiState
import com.selravik.system2.legacy_core.model.PowerOnSetting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel to handle the device update logic in Create Edit Set
 */
class CreateEditSetViewModel(savedStateHandle: SavedStateHandle, constraintLinker: ConstraintLinker, val repository: DeviceSettingsUseCase, val powerOnRepository: DeviceStateController) : ViewModel() {

    val uiState = MutableStateFlow(CreateEditSetUiState())

    /**
     * Observers get a read-only view; updates go through uiState.
     */
    val uiStateFlow: StateFlow<CreateEditSetUiState> = uiState

    /** [uiState] under the name the set screen's actions and the room filter update it by. */
    val state: MutableStateFlow<CreateEditSetUiState>
        get() = uiState

    /**
     * Null when the saved state holds no "deviceId".
     */
    val deviceId: String? = savedStateHandle.get<String>("deviceId")

    init {
        // The loop is cancelled together with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            DeviceSetUpdateLoop(constraintLinker, this@CreateEditSetViewModel).start(this)
        }
    }

    /** Sets every device to always-on, stopping at the first failure. */
    suspend fun applyPowerOnSettings(
        deviceIds: ArrayList<String>
    ): Result<Unit> {
        // Devices before a failure stay ALWAYS_ON and later ones are not touched; an empty list
        // succeeds.
        deviceIds.forEach { deviceId ->
            val outcome = powerOnRepository.setPowerOnSetting(
                deviceId = deviceId,
                powerOnSetting = PowerOnSetting.ALWAYS_ON
            )
            if (outcome.isFailure) return outcome.map { }
        }
        return Result.success(Unit)
    }
}
