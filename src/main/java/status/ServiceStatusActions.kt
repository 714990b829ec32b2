package status

import activitylog.ActivityLogUiState2

/**
 * What a sensor's service status shows beside its view model: the activity log's state (the Java restart of
 * SoundbarComposables.ServiceStatus hands exactly that state with the sensor view model).
 */
typealias ServiceStatusActions = ActivityLogUiState2
