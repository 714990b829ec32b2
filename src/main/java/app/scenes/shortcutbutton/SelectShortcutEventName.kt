package app.scenes.shortcutbutton

/** The select-shortcut-button screen's navigation events under the name its host (ScreenEventHandler kind 15) casts to. */
typealias SelectShortcutEvent = ShortcutButtonNavigation
