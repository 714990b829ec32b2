package app.settings.ui

/**
 * LocationUpdater's name for the follow-up job it launches with a device's coordinates: the same coroutine
 * (coordinates, view model, completion) that resolves the place name of valid coordinates.
 */
typealias LocationCoordinatesTask = CoordinatesSaveCoroutine
