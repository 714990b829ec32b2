package app.choice

/** The onboarding answers as they change (the repository's modelState), under the name the heat source step reads. */
internal val app.home3.HomeEnergyRepository.onboardingState
    get() = modelState
