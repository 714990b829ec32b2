package app.lights.model

/**
 * The light control screen's view model as the dashboard's callbacks cast it (CallbackDispatcher kind 18: the
 * brightness slider): its actions (app.fenneto.LightsActions, which DeviceControlViewModel implements).
 */
typealias LightsViewModel = app.fenneto.LightsActions
