/*
 * Holds the circadian edit screen's state and forwards its actions. `uiState` is a
 * MutableStateFlow that `updateCircadian` rewrites through `updateCircadianPresetJob` before it
 * sends the chosen preset to the repository. Back requests go through a conflated channel that the
 * screen's host collects. The companion's comparison checks whether the presets loaded from the
 * API match those edited in the UI.
 */
package app.devices.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.flow.DeviceStateController
import app.device.flow.RepositoryAccessor
import com.selravik.system2.data.model.dto.device.attributes.CircadianPresetsDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianActions
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianConfigItem
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianPreset
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CircadianViewModel(
    val savedStateHandle: SavedStateHandle,
    val circadianRepository: RepositoryAccessor,
    val settingsRepository: DeviceStateController
) : ViewModel(), CircadianActions {

    val uiState = MutableStateFlow(CircadianUiState())

    init {
        // Start collection job
        viewModelScope.launch { DeviceIdFlowCollector(this@CircadianViewModel)(this) }
    }

    /**
     * CONFLATED means `trySend` never suspends or fails for lack of room, and requests not yet
     * received collapse into one.
     */
    private val backChannel = Channel<Unit>(Channel.CONFLATED)

    /** A back request from the top bar (OnboardingComposableLambda kind 18) for the screen's host to pop. */
    val backRequests: Flow<Unit> = backChannel.receiveAsFlow()

    fun goBack() {
        backChannel.trySend(Unit)
    }

    /**
     * Returns at once; the state change and the repository call run later in `viewModelScope`.
     */
    override fun updateCircadian(deviceId: String, preset: CircadianPreset) {
        viewModelScope.launch {
            updateCircadianPresetJob(this@CircadianViewModel, deviceId, preset)
        }
    }

    companion object {
        @JvmStatic
        fun areCircadianSetupsEqual(
            apiList: List<CircadianPresetsDTO>?,
            uiList: List<CircadianConfigItem>
        ): Boolean {
            // A null API list counts as empty, so the method then returns false even when `uiList`
            // is also empty.
            val apiSignatures = (apiList ?: emptyList()).map {
                "${it.startTime}_${it.lightLevel}_${it.colorTemperature}"
            }.toSet()

            // Both sides become sets of "startTime_lightLevel_colorTemperature" keys, so order and
            // repeats are ignored. For example, API entries [A, A, B] equal UI entries [B, A].
            val uiSignatures = uiList.map {
                "${it.startTime}_${it.lightLevel}_${it.colorTemperature}"
            }.toSet()

            return apiSignatures.isNotEmpty() && apiSignatures == uiSignatures
        }
    }
}
