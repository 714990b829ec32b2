package app.scene.trigger

// Names the sensor trigger screens (app.ui.compose5.PageDeleteUi) import under this package, as type aliases of the
// trigger kinds they draw. The Java restart lambda (UpdateScreenLambda kinds 4 and 5) hands PageDeleteUi.Placeholder a
// WaterSensorTrigger and PageDeleteUi.EmptyHint a MotionSensorTrigger.

/** The open/close sensor trigger whose row (sensor, opened or closed, on or off) PageDeleteUi.PageList shows. */
typealias TriggerDetails = OpenCloseSensorTrigger

/** The water sensor trigger's selected sensor (PageDeleteUi.Placeholder). */
typealias SensorTriggerSelectedDeviceCapability = WaterSensorTrigger

/** The motion sensor trigger's selected sensor (PageDeleteUi.EmptyHint). */
typealias DeviceCapabilityModelNumberUi = MotionSensorTrigger
