package app.remote

/**
 * The shortcut remote's screen view model under the name its top bar slot (app.devices.onboarding.ScreenLambda kind 2,
 * built by app.battery.actions.StudioScreenSlot) reads it: the dual shortcut button's view model.
 */
typealias RemoteSetupViewModel = app.battery.actions.LanroVikViewModel
