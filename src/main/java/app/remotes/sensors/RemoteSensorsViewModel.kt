package app.remotes.sensors

/**
 * The remotes-and-sensors row's owner under the name its checkbox content (ScreenLambda kind 5)
 * casts to: RemoteSensorViewHolder hands itself in, and its adapter holds the link toggle.
 */
typealias RemoteSensorsViewModel = app.devices.edit.RemoteSensorViewHolder
