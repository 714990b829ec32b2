package app.devices.ui

/**
 * One-off events of the shortcut button screen's view model (see [ToSuccess]): what the screen
 * shows after the scene was saved.
 */
sealed class SceneEvent
