package app.onboarding3

import app.consent.RegionRepository
import app.rooms.ui.DashboardLambda

internal class AppStateCollector(private val owner: ScreenViewModel) {
    /**
     * Suspends while the countries flow is collected; a sessionStore value that is not a
     * RegionRepository makes the cast throw.
     */
    suspend fun collectCountries() {
        (owner.sessionStore.value as RegionRepository).launchCountriesFlow.collect(DashboardLambda(owner, 16))
    }
}
