/*
 * Immutable screen state: sceneId is null initially, and changes are made by copy, as hideDialogs
 * does.
 */
package app.scene.edit

data class EditState(
    val sceneId: String?,
    val sceneName: String,
    val isPinned: Boolean,
    val dialogState: EditDialogState
)
