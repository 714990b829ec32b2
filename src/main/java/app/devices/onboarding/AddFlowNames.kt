package app.devices.onboarding

/**
 * The add flow's view model under the name the add-flow pieces (commissioning start and stop, the
 * found-devices and room collectors, the device setup actions) give it.
 */
typealias DevicesViewModel = AddDevicesViewModel
