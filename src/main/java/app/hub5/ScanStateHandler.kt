package app.hub5

import app.flow6.AssignEntrySuspend
import app.flow6.FetchHostSuspend
import app.flow6.FetchMacSuspend
import app.home3.HubScanCoordinator
import app.update.state.HubConfig2
import app.usecase.BaseFeatureTask
import hub.discovery.VerifiedHub

class ScanStateHandler(
    val scanRepository: HubScanCoordinator,
    val kind: Int
) : BaseFeatureTask(1, false) {

    suspend fun runScanJob() = when (kind) {
        3 -> executeWith(mapper, FetchHostSuspend(this))
        else -> executeWith(mapper, FetchMacSuspend(this))
    }

    suspend fun fetchScanResult() = scanRepository.currentHome!!.firmwareVersion

    suspend fun saveScanEntry(hub: HubConfig2) =
        executeWith(mapper, ApplianceConfig(this, hub))

    suspend fun processScanResult(verifiedHub: VerifiedHub) =
        executeWith(mapper, AssignEntrySuspend(this, verifiedHub))
}
