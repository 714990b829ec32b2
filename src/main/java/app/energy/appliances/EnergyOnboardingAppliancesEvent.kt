package app.energy.appliances

/**
 * The appliance step's one-off events: back to the onboarding before it, or on from the appliances
 * once they are saved.
 */
sealed interface EnergyOnboardingAppliancesEvent {
    data object OnboardingRoute : EnergyOnboardingAppliancesEvent

    data object AppliancesRoute : EnergyOnboardingAppliancesEvent
}
