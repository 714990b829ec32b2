/*
 * Sends the analytics flow event marking that the search for hubs has begun; the view model runs
 * it once from its init block.
 */
package app.hub.flow

import app.analytics.events.JalraViaFlowEvent
import app.ui.scenes.registerHandler
import com.selravik.system2.domain.analytics.Onboarding.JalraViaFlowEvent.JalraViaState

internal class ReportSearchingEffect(
    private val viewModel: JalraViaViewModel
) {
    suspend operator fun invoke() {
        viewModel.analytics.analytics.registerHandler(
            JalraViaFlowEvent(JalraViaState.SearchingForHubs)
        )
    }
}
