package app.settings.ui

import app.device.flow.DeviceStateController
import app.devices5.DeviceRepository
import devices.DeviceUpdates

/** The use case that holds the devices repository, under the name TemperatureFlowCollector reads it by. */
internal val LocationViewModel.deviceUseCase: DeviceStateController get() = geoUseCase

/** The devices' updates the hub location screen follows: every device of the home as it changes. */
internal val DeviceRepository.deviceUpdates: DeviceUpdates get() = combinedState
