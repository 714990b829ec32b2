package app.scenes.detail

import ui.text.GroupTitle

/**
 * A scene's detail screen (app.ui.compose5.SceneEditorComposables.RenderActionBar): its [title], the [details] line
 * under it, whether it can be edited ([isEditable]) and whether there is something to save ([isSavable]).
 */
data class SceneDetailState(
    val title: GroupTitle,
    val details: String?,
    val isEditable: Boolean,
    val isSavable: Boolean,
)

/** What the scene detail screen's bar calls: back, edit the scene, save it. */
interface SceneDetailViewModel {
    fun goBack()

    fun goToEdit()

    fun saveScene()
}
