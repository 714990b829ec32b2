package app.scene.editor

/**
 * The scene's end-trigger editor (back, save, remove the end delay) under the name the battery
 * remote's action references (app.battery.actions.ActionReference kinds 8-10) import it by.
 */
typealias SceneEditorViewModel = scene.state.SceneEditorViewModel
