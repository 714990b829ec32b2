package navbuilders

/**
 * The legal documents graph builder (SettingsScreenContent kind 19 builds case 13: the "terms" graph of
 * regions, policy, cookie policy, conditions and start options, on the given controller).
 */
typealias ControllerNavBuilder = app.estimate.ScreenEventHandler
