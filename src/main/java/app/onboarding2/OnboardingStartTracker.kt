/*
 * Registers a JalraViaTrackingEvent in the Begin state with the view model's analytics;
 * OnboardingViewModel runs this once on creation.
 */
package app.onboarding2

import app.analytics.events.JalraViaTrackingEvent
import app.ui.scenes.registerHandler
import com.selravik.system2.domain.analytics.Onboarding.JalraViaFlowEvent.JalraViaState

internal class OnboardingStartTracker(
    private val viewModel: OnboardingViewModel
) {
    suspend fun track() {
        viewModel.analytics.analytics.registerHandler(JalraViaTrackingEvent(JalraViaState.Begin))
    }
}
