package app.di

/**
 * The open/close sensor's push settings view model's assisted factory (app.sensor.config.SensorViewModel):
 * StateMapper kind 10, which OpenCloseSensorControl creates with the sensor id.
 */
class DeviceSetDetailsViewModelFactory(@JvmField val component: ViewModelGraph)

/**
 * The water leak sensor's push settings view model's assisted factory (app.sensor.config2.SensorStateViewModel):
 * StateMapper kind 21, which RouteScreens route 27 creates with the sensor id.
 */
class GroupDetailsViewModelFactory(@JvmField val component: ViewModelGraph)
