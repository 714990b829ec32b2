package app.home.energy

/**
 * A one-off event of the home-type screen, sent through [OnboardingViewModel.sendEvent];
 * [MarkerSingletons.FIRST] and [MarkerSingletons.SECOND] are its two events, told apart by identity.
 */
interface AnalyticsTracker
