package app.onboarding

/**
 * The intro's view model under the name the dashboard collector's kind 16 casts it to (DashboardLambda): the one
 * whose countries collector (AppStateCollector) hands itself with kind 16, app.onboarding3.ScreenViewModel.
 */
typealias OnboardingViewModel = app.onboarding3.ScreenViewModel
