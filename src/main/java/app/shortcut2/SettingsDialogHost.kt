package app.shortcut2

/**
 * The single shortcut button screen's one-off navigation events, sent by its view model:
 * [ToBack] leaves the screen, [ToSelectScene] opens the scene choice for a button and pattern.
 */
abstract class SettingsDialogHost
