package adddevice

/** The add flow's view model under the name the first commit's add-flow fragments import it by. */
typealias DevicesViewModel = app.devices.onboarding.AddDevicesViewModel
