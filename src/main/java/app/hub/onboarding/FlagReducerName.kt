package app.hub.onboarding

/**
 * The flag updates of StateUpdater (flag, kind) under the name app.injection.ScreenActions kinds 19/20 build them by:
 * FlagReducer(false, 2) / (false, 3) hides the scene and hub name screens' icon picker, as SceneViewModel and
 * HubViewModel do with StateUpdater.
 */
typealias FlagReducer = StateUpdater
