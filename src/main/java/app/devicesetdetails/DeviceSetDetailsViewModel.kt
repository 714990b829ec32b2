package app.devicesetdetails

/**
 * The view model app.fenneto.StateMapper kind 10 builds (the sensor id and the same seven dependencies as kind
 * 21, the water leak sensor's): the open/close sensor's push settings view model, under the name the creation
 * callback gives it. OpenCloseSensorControl creates it for the open/close sensor route.
 */
typealias DeviceSetDetailsViewModel = app.sensor.config.SensorViewModel

/**
 * The view model as kind 10 builds it, with the captured sensor id typed String? (OpenCloseSensorControl
 * creates the kind only once the route's sensor_id is read, so it is never null there).
 */
fun DeviceSetDetailsViewModel(
    sensorId: String?,
    repository: app.device.command.DeviceCommandHandler,
    loader: devices.repository.DeviceRepositoryFacade,
    deviceRepository: app.device.command.DeviceCommandHandler,
    interactor: sensor.actions.GetEnabledSensorActivityActionsUseCase,
    deviceStore: devices.style.DeviceStyleStore,
    pushRepository: push.PushRepository,
): DeviceSetDetailsViewModel = app.sensor.config.SensorViewModel(
    checkNotNull(sensorId) { "the open/close sensor route has no sensor_id" },
    repository, loader, deviceRepository, interactor, deviceStore, pushRepository,
)
