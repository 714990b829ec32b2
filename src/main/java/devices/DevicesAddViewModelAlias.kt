package devices

// View models under the names the add-products and edit screens import them by (kept out of ImportAliases.kt,
// which is in the compiled set while these view models are not).

/** The add-products flow's view model. */
typealias DevicesAddViewModel = app.devices.onboarding.AddDevicesViewModel

/** The add-products flow's view model, as the troubleshooting screen names it. */
typealias DevicesViewModel = app.devices.onboarding.AddDevicesViewModel

/** The add-products flow's analytics (screen views, dialog actions). */
typealias DeviceOnboardingAnalyticsViewModel = app.devices.onboarding.DeviceOnboardingAnalytics

/** The device edit screens' view model (name, icon, sets). */
typealias DeviceEditViewModel = app.devices.edit.DeviceEditViewModel
