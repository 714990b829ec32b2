package app.groupdetails

/**
 * The view model app.fenneto.StateMapper kind 21 builds: the water leak sensor's push settings view model
 * (RouteScreens route 27 creates the kind with the sensor id and casts what it builds to SensorStateViewModel),
 * under the name the creation callback gives it.
 */
typealias GroupDetailsViewModel = app.sensor.config2.SensorStateViewModel

/**
 * The view model as kind 21 builds it, with the captured sensor id typed String? (RouteScreens creates the
 * kind only once the route's sensor_id is read, so it is never null there).
 */
fun GroupDetailsViewModel(
    sensorId: String?,
    repository: app.device.command.DeviceCommandHandler,
    dataSource: devices.repository.DeviceRepositoryFacade,
    commandHandler: app.device.command.DeviceCommandHandler,
    callbacks: sensor.actions.GetEnabledSensorActivityActionsUseCase,
    deviceStore: app.ui.compose5.StateHolder,
    localLogSettingsManager: app.settings.LocalLogSettingsManager,
): GroupDetailsViewModel = app.sensor.config2.SensorStateViewModel(
    checkNotNull(sensorId) { "the water leak sensor route has no sensor_id" },
    repository, dataSource, commandHandler, callbacks, deviceStore, localLogSettingsManager,
)
