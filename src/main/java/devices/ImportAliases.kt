package devices

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The battery-powered sensor whose activity log the hub activity screens show (activitylog.SensorScreenLambda hands a BatteryDevice). */
typealias Sensor = app.device.model.BatteryDevice

/** The device card's actions handed beside the devices repository (app.core2.TaggedHolder kind 1). */
typealias DeviceActions = app.ui.compose.DeviceActionsListener

/** A speaker as the speaker pickers' rows hold it (app.ui.compose.LambdaDispatcher: the picked speaker is compared with it). */
typealias SpeakerDevice = app.device.model.Speaker
