package app.sceneicon

/**
 * The end-trigger screen's view model (the scene's end delay, its picker, save and remove) under the name that
 * screen's compiled list (app.dashboard.sensor.SceneActionDispatcher kind 10) takes it by.
 */
typealias SceneHeaderViewModel = scene.state.SceneEditorViewModel
