package energy.ui

/**
 * The one-off events of the energy onboarding's household items step (EnergyOnboardingViewModel2),
 * under the name it sends them by: [dismiss] leaves the step without saving, [done] follows a
 * saved step (and, at the end of the onboarding, the created energy home).
 */
enum class DeviceSettingsViewModel {
    dismiss,
    done,
}
