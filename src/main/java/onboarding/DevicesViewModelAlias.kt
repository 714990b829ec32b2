package onboarding

/** The add-products flow's view model under the name the light product screen imports it by. */
typealias DevicesViewModel = app.devices.onboarding.AddDevicesViewModel
