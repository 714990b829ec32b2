package app.domain.onboarding

import app.rooms.ui.DashboardLambda
import com.selravik.system2.data.source.analytics.HubConnectionAnalyticsState
import logging.Log

/**
 * Connects to the currently selected Hub and collects its connection updates.
 * This assumes hubToConnect is initialized, see [LoadSelectedHubCoroutine]
 */
class ConnectHubCoroutine(private val viewModel: SceneEditorViewModel) {
  suspend fun run() {
    val analytics = viewModel.analyticsWrapper.analytics
    // An analytics failure is only logged, so it never stops the connection below.
    try {
      analytics.logHubConnectionState(HubConnectionAnalyticsState.Connecting)
    } catch (e: Throwable) {
      Log.e(e, "Unable to update analytics")
    }
    // collect suspends while the flow emits, so run returns only when the flow completes or the
    // job is cancelled.
    viewModel.hubController.hubRepository.connectedHubFlow(
      viewModel.hubToConnect,
    ).collect(DashboardLambda(viewModel, 17))
  }
}
