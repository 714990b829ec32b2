package app.energy.postalcode

import app.home3.HomeEnergyRepository

/** The energy onboarding answers (modelState) under the name the postal code step's loader reads them by. */
internal val HomeEnergyRepository.onboardingState get() = modelState
