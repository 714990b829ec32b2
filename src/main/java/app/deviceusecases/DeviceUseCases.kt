package app.deviceusecases

/**
 * The light commands of the adaptive light schedule under the names its creation callback
 * (app.fenneto.StateMapper kind 0) gives them: the light level, the colour temperature and the
 * hue/saturation, each over the shortcut scene manager (app.repositories.DeviceRepository).
 */
typealias DeviceActionUseCase = app.device.command.DeviceStateUseCase

typealias DeviceUpdateUseCase = app.device.command.DeviceWriteGateway

typealias DeviceQueryUseCase = app.device.command.DeviceQueryGateway

/**
 * The device command task (over the shortcut scene manager; the kind picks its toggle / list call)
 * that the selection screens' creation callbacks (StateMapper kinds 1 and 3) hand their view model.
 */
typealias DeviceUseCase = app.device.command.DeviceCommandHandler
