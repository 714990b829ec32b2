package scenes

/**
 * The header SettingsScreenContent kind 17 draws (icon and title): the single shortcut button screen's state
 * (ShortcutScreenLambda hands its ScreenState2 in).
 */
typealias SceneHeader = app.shortcut.ScreenState2
