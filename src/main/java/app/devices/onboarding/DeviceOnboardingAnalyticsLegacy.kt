package app.devices.onboarding

/** The add flow's analytics view model under the name the troubleshooting actions cast it to (OnboardingActions). */
typealias DeviceOnboardingAnalyticsLegacy = DeviceOnboardingAnalytics
