package app.device.usecase

/** The home view model's device groups (device sets): the device settings use case, which creates and edits them. */
typealias DeviceGroupUseCase = app.device.flow.DeviceSettingsUseCase
