package app.energy3

/** The household's energy onboarding answers, as the energy home screen reads them (repository.onboarding). */
typealias GetOnboardingUseCase = EnergyMonitor
