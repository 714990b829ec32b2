package app.scenes5

/*
 * A sensor event's action step's events under the names SensorActionEventHandler matches them by
 * (the same events SensorEventAction handles): going back to the event's device step, the saved
 * scene that ends the flow, and the control of one device of the scene.
 */

typealias SensorControlRequest = ScenesGroupsAction.ConfirmAction

typealias SensorCloseRequest = SceneSavedEvent

typealias SensorSceneEvent = ScenesDeviceControlEvent
