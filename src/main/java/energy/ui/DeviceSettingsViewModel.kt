package energy.ui

/**
 * The one-off events of the energy onboarding's household items step (EnergyOnboardingViewModel2),
 * under the name it sends them by: [dismiss] leaves the step without saving, [done] follows a
 * saved step (and, at the end of the onboarding, the created energy home).
 */
enum class DeviceSettingsViewModel : HouseholdItemsStepEvent {
    dismiss,
    done,
}

/**
 * Any event of the household items step, whichever screen sends it: this step's own events and the
 * onboarding's navigation for it (app.onboarding.householditems.HouseholdItemsEvent), so one event
 * handler (app.estimate.ScreenEventHandler kinds 15 and 28) serves both.
 */
interface HouseholdItemsStepEvent
