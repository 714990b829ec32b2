package app.scenes.shortcutbutton

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

// Combines the scene with the stored shortcut buttons and passes every update to the view model.
internal suspend fun SceneEditorViewModel.loadShortcutButtons() {
    // Emits only once both flows have emitted; collectLatest cancels an unfinished onSceneLoaded
    // when newer data arrives.
    combine(
        repository.observeScene(),
        settingsStore.observeShortcutButtons()
    ) { scene, shortcutButtons ->
        scene to shortcutButtons
    }.collectLatest { (scene, shortcutButtons) ->
        onSceneLoaded(scene, shortcutButtons)
    }
}

/** [loadShortcutButtons] as the job the view model launches (LaunchCollector). */
class LoadShortcutButtonsContinuation(
    private val viewModel: SceneEditorViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadShortcutButtons()
}
