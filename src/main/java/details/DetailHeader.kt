package details

/**
 * The header SettingsScreenContent kind 16 draws (icon and title): the shortcut remote's scene screen state
 * (ScreenSlot hands its SceneShortcutState in).
 */
typealias DetailHeader = app.lanrovik.SceneShortcutState
