package app.hub.onboarding

import com.selravik.system2.domain.model.hub.JalraViaStatus

/**
 * The results the hub onboarding screen's view model posts while it follows the hub's pairing
 * status (DashboardLambda kind 17): every status as it arrives, and an error with its code
 * (3 timeout, 4 conflict, 5 any other error).
 */
sealed class DashboardActions {
    data class OnboardingStateUpdate(val status: JalraViaStatus) : DashboardActions()
    data class OnboardingError(val code: Int) : DashboardActions()
}
