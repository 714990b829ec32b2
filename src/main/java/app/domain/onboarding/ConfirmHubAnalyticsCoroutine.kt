package app.domain.onboarding

import app.analytics.events.JalraViaFlowEvent
import com.selravik.system2.domain.analytics.Onboarding.JalraViaFlowEvent.JalraViaState

/**
 * Reports that the hub onboarding flow reached the confirm hub step.
 */
class ConfirmHubAnalyticsCoroutine(private val viewModel: SceneEditorViewModel) {
  suspend fun run() {
    // Each call logs another ConfirmHub event, so running it twice records a duplicate.
    viewModel.analyticsHolder.registerHandler(JalraViaFlowEvent(JalraViaState.ConfirmHub))
  }
}
