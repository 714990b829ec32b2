/*
 * Records the hub-found analytics event, then picks the scan outcome from the verified hubs. More
 * than one hub yields MultipleHubsFound, none yields NoHubFound, and exactly one is passed to the
 * repository's processScanResult before state is set by its legacy flag.
 */
package app.hub.flow

import app.analytics.events.JalraViaHubFoundEvent
import app.ui.scenes.registerHandler
import app.ui.compose5.Log2
import com.selravik.system2.domain.analytics.Onboarding.JalraViaHubFoundEvent.JalraViaHubType
import hub.discovery.VerifiedHub

internal class ReportHubFoundEffect(
    private val viewModel: JalraViaViewModel,
    private val hubCount: Int,
    private val hubs: ArrayList<VerifiedHub>
) {
    suspend operator fun invoke() {
        // Sent with the Network type for every count, zero included.
        viewModel.analytics.analytics.registerHandler(JalraViaHubFoundEvent(JalraViaHubType.Network))


        when {
            hubCount > 1 -> {
                viewModel.updateState { AnalyticsTracker.MultipleHubsFound }
            }

            hubs.isEmpty() -> {
                Log2.i("Scan successful, no hubs found!")
                viewModel.updateState { AnalyticsTracker.NoHubFound }
            }

            else -> {
                val hub = hubs.first()

                viewModel.hubRepository.processScanResult(hub)

                if (hub.isLegacyVersion) {
                    viewModel.updateState { AnalyticsTracker.LegacyHubFound }
                } else {
                    viewModel.updateState { AnalyticsTracker.HubFound }
                }
            }
        }
    }
}
