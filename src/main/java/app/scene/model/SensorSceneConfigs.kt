package app.scene.model

/*
 * The scenes a sensor starts, under the names the sensor event action screen
 * (app.sensor.action.SensorEventActionViewModel) reads them by: a scene, an open/close sensor's
 * scene, and the scene of the other sensor kind the screen's event types name (EventType Open, Close,
 * WaterLeak): the water leak sensor's.
 */

typealias Scene = scene.DataState

typealias OpenCloseSensorConfig = scene.OpenAndCloseSensorScene

typealias MotionSensorConfig = scene.WaterLeakSensorScene
