package adddevice

/** The add flow's view model under the name the add-flow fragments import it by. */
typealias DevicesViewModel = app.devices.onboarding.AddDevicesViewModel

/** The add flow's analytics view model under the name the add-flow fragments import it by. */
typealias AnalyticsTracker = app.devices.onboarding.DeviceOnboardingAnalytics

/** The add flow's analytics view model, as the sensor placement screen imports it. */
typealias DeviceOnboardingAnalyticsViewModel = app.devices.onboarding.DeviceOnboardingAnalytics
