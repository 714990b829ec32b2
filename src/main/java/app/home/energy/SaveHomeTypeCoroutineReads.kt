package app.home.energy

import app.analytics.events.EnergyOnboardingHomeTypeSelectedEvent
import app.home3.HomeEnergyRepository
import com.selravik.system2.domain.model.home.energy.HomeType
import energy.analytics.EnergyAnalyticsTracker

// The home-type screen's save step (SaveHomeTypeCoroutine) under the names it reads.

/** Reports the home type the user chose. */
internal fun EnergyAnalyticsTracker.trackHomeTypeSelected(homeType: HomeType) =
    sendEvent(EnergyOnboardingHomeTypeSelectedEvent(homeType))

/** Where the onboarding answers are kept: the energy repository the screen reads them from. */
internal val OnboardingViewModel.onboardingStore: HomeEnergyRepository
    get() = getOnboarding.energyRepository

/** Saves the onboarding answers to the energy home (HomeEnergyRepository.saveHomeState). */
internal suspend fun HomeEnergyRepository.commit() = saveHomeState()

/**
 * The home-type screen's events by name (the screen's two events are MarkerSingletons' instances):
 * Next, sent once the chosen type is saved, is SECOND; FIRST is the one ViewModelActionRef kind 23 sends
 * before the confirm (kind 24) that saves.
 */
internal object DeviceRepositoryHolder {
    @JvmField
    val Next: AnalyticsTracker = MarkerSingletons.SECOND
}
