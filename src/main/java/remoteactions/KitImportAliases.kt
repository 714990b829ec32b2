package remoteactions

/**
 * A row of the motion sensor's action list (app.ui2.RemoteComposables.RemoteActionList): a device the sensor
 * switches (MotionSensorState.connectedDevices), shown by its name and room.
 */
typealias RemoteAction = com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.ConnectedDevice
