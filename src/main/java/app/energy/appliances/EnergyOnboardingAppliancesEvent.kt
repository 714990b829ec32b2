package app.energy.appliances

/**
 * The appliance step's one-off events: back to the onboarding before it, or on from the appliances
 * once they are saved.
 */
sealed interface EnergyOnboardingAppliancesEvent : AppliancesStepEvent {
    data object OnboardingRoute : EnergyOnboardingAppliancesEvent

    data object AppliancesRoute : EnergyOnboardingAppliancesEvent
}

/**
 * Any event of the appliances step, whichever screen sends it: this step's own events and the
 * onboarding's navigation for it (app.onboarding.appliances.AppliancesEvent, sent by the
 * onboarding's wrapper of this step), so one event handler (app.estimate.ScreenEventHandler kinds
 * 11 and 27) serves both.
 */
interface AppliancesStepEvent
