package app.hub3

import app.continuation.StatusFetcher
import app.hub5.ScanStateHandler
import app.update.state.CheckingProgress
import app.update.state.DownloadingProgress
import app.update.state.InstallingProgress
import app.update.state.SettingsPayload
import app.update.state.UnmeasuredState
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO
import home.profile.FirmwareUpdate
import home.profile.HubStatus
import home.profile.UpdateStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

// The hub update step's sources and state changes under the names HubViewModel uses.

/** The firmware version of the hub being set up. */
internal suspend fun ScanStateHandler.fetchScanResultOf(): String = fetchScanResult()

/**
 * The set-up hub's firmware update, step by step: the hub's OTA poll (HubOtaRepository through
 * StatusFetcher, which starts the check and the install as the hub asks for them) as the update
 * screen's steps - checking, downloading (until ready to update), install pending, installing, and ready (up to
 * date or updated). A failure ends the flow with Result.failure (the OTA exceptions).
 */
internal fun ScanStateHandler.fetchScanResultFlow(): Flow<Result<SettingsPayload>> = flow {
    val hub = checkNotNull(scanRepository.currentHome) { "No hub is being set up" }
    val ota = checkNotNull(scanRepository.homeFactory) { "No hub update repository" }
    StatusFetcher(ota, hub.address).fetch(FlowCollector { status ->
        updateStep(status)?.let { emit(Result.success(it)) }
    })
}.catch { emit(Result.failure(it)) }

private fun updateStep(status: UpdateStatus): SettingsPayload? = when (status) {
    is HubStatus.UpToDate -> UnmeasuredState.Ready
    is HubStatus.Offline -> null
    is FirmwareUpdate -> when (status.state) {
        OtaUpdateStateDTO.READY_TO_CHECK, OtaUpdateStateDTO.CHECK_IN_PROGRESS,
        OtaUpdateStateDTO.CHECKING -> CheckingProgress(status.progress)
        // Ready to update: downloaded, at the progress the hub reports (the install it starts then reports its own).
        OtaUpdateStateDTO.READY_TO_DOWNLOAD, OtaUpdateStateDTO.DOWNLOAD_IN_PROGRESS,
        OtaUpdateStateDTO.DOWNLOADING, OtaUpdateStateDTO.READY_TO_UPDATE -> DownloadingProgress(status.progress)
        OtaUpdateStateDTO.PENDING -> UnmeasuredState.Idle
        OtaUpdateStateDTO.UPDATE_IN_PROGRESS, OtaUpdateStateDTO.INSTALLING -> InstallingProgress(status.progress)
        OtaUpdateStateDTO.UPDATE_COMPLETE, OtaUpdateStateDTO.INSTALLED -> UnmeasuredState.Ready
        else -> null
    }
}

/**
 * Changes the step's state: [update] gets the current state and returns either the new state or one
 * of the state's changes (JalraViaUpdateHubState's companion reducers), which is applied to it.
 */
@Suppress("UNCHECKED_CAST")
internal fun HubViewModel.post(update: (JalraViaUpdateHubState) -> Any?) {
    (getState() as MutableStateFlow<JalraViaUpdateHubState>).update { current ->
        when (val next = update(current)) {
            is JalraViaUpdateHubState -> next
            else -> (next as (Any?) -> Any?)(current) as JalraViaUpdateHubState
        }
    }
}

/** Whether the hub runs the old firmware line (its version starts 00.33.), which the error notices tell apart. */
internal fun JalraViaUpdateHubState.copy(hubConnected: Boolean): JalraViaUpdateHubState = copy(isOldHub = hubConnected)
