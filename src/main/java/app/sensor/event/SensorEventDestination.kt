package app.sensor.event

/** A sensor event's action configuration step (route configureActions/event/{event_type}). */
typealias SensorEventDestination = app.scenes5.ConfigureActionsDestination
