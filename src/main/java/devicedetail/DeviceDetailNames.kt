package devicedetail

/**
 * The shortcut button selection screen's view model and state under the names ActionDispatcher kind 17 casts to: a
 * chosen button (its id) opens the single or the dual button screen for the state's scene, as
 * DocumentViewModel.onSelectClick does.
 */
typealias DeviceDetailViewModel = app.scenes.shortcutbutton.DocumentViewModel

typealias DeviceDetailState = app.scenes.shortcutbutton.SceneState
