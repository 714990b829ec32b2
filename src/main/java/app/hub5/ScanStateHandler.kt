/*
 * Runs hub scan steps through the base task's execute with the shared errorHandler: the scan job,
 * saving a hub config and assigning a verified hub as the current home.
 */
package app.hub5

import app.flow6.assignCurrentHome
import app.flow6.fetchScannedHubs
import app.flow6.FetchMacSuspend
import app.home3.HubScanCoordinator
import app.update.state.HubConfig2
import app.usecase.BaseFeatureTask
import hub.discovery.VerifiedHub

class ScanStateHandler(
    val scanRepository: HubScanCoordinator,
    val kind: Int
) : BaseFeatureTask(1, false) {

    @JvmName("runScanJob")
    suspend fun runScanJob() = when (kind) {
        // Kind 3 fetches scanned hubs; every other kind runs FetchMacSuspend instead.
        3 -> execute(errorHandler) { fetchScannedHubs(this, Unit) }
        else -> execute(errorHandler, FetchMacSuspend(this))
    }

    /**
     * Requires currentHome to be set, otherwise throws NullPointerException.
     */
    suspend fun fetchScanResult() = scanRepository.currentHome!!.firmwareVersion

    @JvmName("saveScanEntry")
    suspend fun saveScanEntry(hub: HubConfig2) =
        execute(errorHandler) { dispatchRequest(this, hub) }

    @JvmName("processScanResult")
    suspend fun processScanResult(verifiedHub: VerifiedHub) =
        execute(errorHandler) { assignCurrentHome(this, verifiedHub, Unit) }
}
