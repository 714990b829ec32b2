/*
 * Holds the firmware update screen's state in one MutableStateFlow and drives the hub API calls
 * that read or change it. On creation it starts collecting the active connection's status flow,
 * starts ObserveHubStatusCoroutine, then runs checkForUpdates. The public entry points read the
 * current hub, log "Hub not ready" and return when it is absent, and otherwise launch the network
 * call on Dispatchers.IO. Fetched hub attributes pass through applyOtaState, which maps the hub's
 * OTA state onto UpdateState and merges progress. API failures are caught and logged rather than
 * rethrown.
 */
package app.firmware

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selravik.system2.data.model.dto.device.EnvironmentDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStatusDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel.AlphaDevSwitchState
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel.UpdateState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState
import app.device.flow.DeviceStateController
import app.device.flow.HomeStateSource
import app.device.flow.RoomItemsSource
import extensions.orZero
import extensions.unbox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Log2

class FirmwareUpdateViewModel(
    val analytics: Analytics,
    val settings: DeviceStateController,
    val hubReader: HomeStateSource,
    internal val hubSession: RoomItemsSource,
    internal val refreshTrigger: HomeStateSource,
    private val alphaFlags: RoomItemsSource,
) : ViewModel() {
    /**
     * Single source of screen state; every change goes through update so concurrent coroutines
     * don't overwrite each other's fields.
     */
    val mutableUiState = MutableStateFlow(UpdateViewModelUiState())
    val uiState = mutableUiState

    init {
        viewModelScope.launch { HubFlowCollector(this@FirmwareUpdateViewModel).invoke() }
        // The hub's update state as the hub reports it, while the screen is open.
        viewModelScope.launch(block = ObserveHubStatusCoroutine(this))
        // Runs after both launches are queued, so the first status fetch and update check start
        // alongside the observers.
        checkForUpdates()
    }

    private suspend fun checkFirmwareUpdate(hubId: String) {
        // Without a current hub or its API this returns silently; the other private API calls
        // below follow the same rule.
        val api = hubSession.store.currentHub()?.hubApi ?: return

        runCatching {
            api.checkFirmwareUpdate(hubId)
        }.onFailure {
            // A failed check is shown as up to date rather than leaving the earlier state on
            // screen.
            mutableUiState.update { it.copy(updateState = UpdateState.UP_TO_DATE) }
            logUpdateFailure(it)
        }
    }

    private suspend fun fetchHubStatus(hubId: String) {
        val api = hubSession.store.currentHub()?.hubApi ?: return

        runCatching {
            api.status(hubId)
        }.onSuccess { applyOtaState(it.attributes) }
            .onFailure { logUpdateFailure(it) }
    }

    internal suspend fun setFirmwareEnvironment(hubId: String, environment: EnvironmentDTO) {
        val api = hubSession.store.currentHub()?.hubApi ?: return

        // Both calls share one runCatching, so a failure in either marks the switch FAILED;
        // SWITCHING is set only after both return, and success then triggers a status refresh.
        runCatching {
            api.setFirmwareEnvironment(hubId, environment)
            api.checkFirmwareUpdate(hubId)
            mutableUiState.update { it.copy(alphaDevSwitchState = AlphaDevSwitchState.SWITCHING) }
        }.onSuccess {
            refreshStatus()
        }.onFailure {
            mutableUiState.update { it.copy(alphaDevSwitchState = AlphaDevSwitchState.FAILED) }
        }
    }

    private suspend fun installFirmwareUpdate(hubId: String) {
        val api = hubSession.store.currentHub()?.hubApi ?: return

        runCatching {
            api.installFirmwareUpdate(hubId)
        }.onFailure { logUpdateFailure(it) }
    }

    private fun logUpdateFailure(throwable: Throwable) {
        Log2.error(throwable, "Couldn't update firmware, degrading gracefully")
    }

    fun startInstall() {
        // This value is used as the hub id for the install call; a missing hub logs and leaves
        // isInstalling untouched.
        val hubId = hubSession.store.currentHub()?.authorizationHeader() ?: run {
            logUpdateFailure(IllegalArgumentException("Hub not ready"))
            return
        }

        mutableUiState.update { it.copy(isInstalling = true) }

        viewModelScope.launch(Dispatchers.IO) {
            installFirmwareUpdate(hubId)
        }
    }

    fun applyOtaState(attrs: DeviceAttributesDTO) {
        // AVAILABLE counts as an update only when otaStatus also says UPDATE_AVAILABLE;
        // READY_TO_DOWNLOAD and PENDING also count as available, and any other or unmapped state
        // shows up to date.
        val current =
            when (attrs.otaState) {
                OtaUpdateStateDTO.AVAILABLE ->
                    if (attrs.otaStatus == OtaUpdateStatusDTO.UPDATE_AVAILABLE) {
                        UpdateState.UPDATE_AVAILABLE
                    } else {
                        UpdateState.UP_TO_DATE
                    }

                OtaUpdateStateDTO.CHECKING -> UpdateState.CHECKING
                OtaUpdateStateDTO.READY_TO_DOWNLOAD -> UpdateState.UPDATE_AVAILABLE
                OtaUpdateStateDTO.DOWNLOADING -> UpdateState.DOWNLOADING
                OtaUpdateStateDTO.PENDING -> UpdateState.UPDATE_AVAILABLE
                OtaUpdateStateDTO.INSTALLING -> UpdateState.INSTALLING
                OtaUpdateStateDTO.INSTALLED -> UpdateState.INSTALLED
                else -> UpdateState.UP_TO_DATE
            }
        // A user-requested install continues as soon as an update is reported
        if (uiState.value.isUserInstall && current == UpdateState.UPDATE_AVAILABLE) {
            startInstall()
        }
        mutableUiState.update {
            // Progress never drops while the state stays the same: stored 40 with a DOWNLOADING
            // report of 30 keeps 40, but switching to INSTALLING with 5 sets 5; a missing progress
            // counts as zero via orZero.
            it.copy(
                updateState = current,
                progress = if (it.updateState == current) maxOf(
                    attrs.otaProgress.orZero(),
                    it.progress
                ) else attrs.otaProgress.orZero(),
                isAlphaDevChangeEnabled = alphaFlags.store.enabledFlow.value.unbox(),
            )
        }
    }

    fun refreshStatus() {
        val hubId = hubSession.store.currentHub()?.authorizationHeader()

        if (hubId == null) {
            logUpdateFailure(IllegalArgumentException("Hub not ready"))
            return
        }

        viewModelScope.launch(Dispatchers.IO) { fetchHubStatus(hubId) }
    }

    fun checkForUpdates() {
        // Runs first and does its own hub check, so a missing hub logs the failure twice.
        refreshStatus()

        val hubId = hubSession.store.currentHub()?.authorizationHeader()

        if (hubId == null) {
            logUpdateFailure(IllegalArgumentException("Hub not ready"))
            return
        }

        // The status fetch and this update check run as separate coroutines with no ordering
        // between them.
        viewModelScope.launch(Dispatchers.IO) { checkFirmwareUpdate(hubId) }
    }
}
