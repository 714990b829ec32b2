package sensorevents

import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels

/** A sensor's event as the event description (app.estimate.ComposeLambda kind 11) reads it: the sensor action screen's state. */
typealias SensorEventItem = app.dashboard.control.SensorActionState

/** What the sensor reports: opened, closed, or water found. */
typealias EventType = SensorEventActionConfigModels.EventType
