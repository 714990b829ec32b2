package app.navigation.destinations

import app.continuations.EditScenesActionDispatcher
import app.device.command.DeviceCommandHandler
import app.device.model.DirigeraHub
import app.device.model.toDirigeraHub
import app.home3.ShortcutSceneManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.EditScenesRepository
import scene.DataState
import scene.UserScene

// The scene details' sources as SceneTriggerViewModel.observeSelection reads them.

/** The home the device commands go through (its hub and devices). */
internal val DeviceCommandHandler.cache: ShortcutSceneManager get() = repository

/** The home's hub as the scene screens model it, again each time it changes; null before a home is loaded. */
internal val ShortcutSceneManager.groups: Flow<DirigeraHub?> get() = statusFlow.map { it?.toDirigeraHub() }

/** The scene being edited (whose triggers the screen lists); null until one is selected. */
internal val EditScenesRepository.triggers: Flow<DataState?> get() = sceneState

/** Takes the trigger of that id out of the edited scene (a user scene's triggers; other scenes keep theirs). */
internal fun EditScenesActionDispatcher.removeTrigger(triggerId: String) = repository.updateScene { scene ->
    if (scene is UserScene) scene.copy(triggers = scene.triggers.filter { it.id != triggerId }) else scene
}
