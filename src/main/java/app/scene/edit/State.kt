package app.scene.edit

import app.ui2.ScreenComposables4

/**
 * sceneId stays null until a scene is loaded, and onToggleClick does nothing while it is null.
 */
internal data class State(
    val sceneId: String?,
    val sceneName: String,
    val isPinned: Boolean,
    val dialogState: ScreenComposables4
)
