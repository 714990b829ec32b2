package scenes

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias SceneEditorViewModel = app.scenes2.SceneViewModel

/**
 * The activity's toolbar view model (DashboardToolbarViewModel) under the name DeviceEditActivity gives it: every
 * destination change resets the toolbar to its defaults (resetToDefaults), as CreateEditSceneActivity resets it.
 */
typealias SceneListViewModel = app.dashboard2.DashboardToolbarViewModel

/** The shortcut button screen's view model under the name its top bar content (SettingsScreenContent kind 18) casts to. */
typealias SceneViewModel = app.shortcut.ShortcutViewModel
