package app.home4

import kotlinx.coroutines.flow.collect

/**
 * Triggers the scene the options sheet was opened for (SceneOptionsClickListener's trigger entry):
 * the view model's scene trigger runs it, collected to the end as the home scenes' undo job does
 * with the same SceneTrigger.triggerScene flow.
 */
suspend fun SceneEditViewModel.trigger(sceneId: String) {
    iconCatalog.triggerScene(sceneId).collect()
}
