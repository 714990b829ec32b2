package toggles

// Names imported under this package (StateUpdateLambda kind 12, which EditSceneViewModel.onToggleClick builds with
// itself as the target): the scene edit screen's view model and its state, whose pinned flag is the toggle.

typealias ToggleViewModel = app.scene.edit.EditSceneViewModel
typealias ToggleUiState = app.scene.edit.EditState
