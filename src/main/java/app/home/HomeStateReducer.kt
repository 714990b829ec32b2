package app.home

import app.home5.ElvoLioState
import app.home5.HomeState

/**
 * The energy home onboarding's state steps that are posted to its view model (HomeViewModel.postResult):
 * DashboardLambda kind 6 posts [welcome] when no member is signed in.
 */
object HomeStateReducer {
    /** The welcome step, loading ended (what HomeViewModel.showWelcome sets). */
    fun welcome(): (HomeState) -> HomeState = { it.copy(elvoLioState = ElvoLioState.Welcome, isLoading = false) }
}
