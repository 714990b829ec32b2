package app.hub.flow

import app.hub5.ScanStateHandler
import com.selravik.system2.domain.model.hub.HubType
import hub.discovery.VerifiedHub
import kotlinx.coroutines.flow.lastOrNull

/**
 * Scans the local network for hubs (the scanner's scan flow, run to its end) and returns every hub
 * it saw; each verified one as the app's VerifiedHub (the service type tells the hub type, as the
 * NSD discoverer names them: "_coap._udp" TRADFRI, "_ihsp._tcp" DIRIGERA; its IPv4 address first).
 * The verified hubs become the coordinator's scanned hubs, which the hub-select step lists.
 */
internal suspend fun ScanStateHandler.scanForHubs(): List<Any?> {
    val statuses = scanRepository.hubScanner.scanFlow().lastOrNull() as List<*>? ?: emptyList<Any?>()
    val hubs = statuses.map { status -> (status as? app.hub6.VerifiedHub)?.toVerifiedHub() ?: status }
    scanRepository.scannedHubs = hubs.filterIsInstance<VerifiedHub>()
    return hubs
}

private fun app.hub6.VerifiedHub.toVerifiedHub(): VerifiedHub? {
    val address = address4 ?: address6 ?: return null
    val type = if (serviceType.startsWith("_coap._udp")) HubType.TRADFRI else HubType.DIRIGERA
    return VerifiedHub(name, hostName, type, platformVersion, firmwareVersion, uuid, address)
}

/** The scan starts: the step shows no outcome (null) while it runs. */
internal class ScanStartedEffect(private val viewModel: JalraViaViewModel) {
    operator fun invoke() {
        viewModel.updateState { null }
    }
}
