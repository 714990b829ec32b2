package app.lightname

/**
 * The blind controller remote's view model (its devices, its products and its id) under the name
 * its creation callback (app.fenneto.StateMapper kind 2, ScreenContent's remote destination) builds.
 */
typealias LightNameViewModel = app.dashboard.routes.RemoteControlViewModel
