package app.sensor.scenes

/**
 * The sensor event's action screen as the scene reducers read it (its [app.scenes5.SensorEventActionViewModel.eventType]
 * says whether the open or the close selection is edited; ActionHandler kind 22 is built with it).
 */
typealias SceneSelectionState = app.scenes5.SensorEventActionViewModel
