package scene2

import app.device.model.BatteryProductItem
import app.device.model.ShortcutButton
import app.device.model.SingleShortcutButton
import app.scene.trigger.ControllerTrigger
import app.scene.trigger.IndexedTrigger
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import scene.UserScene
import timber.log.Timber

// The jobs of the shortcut-button scene screen (SceneTriggerViewModel).

/**
 * Keeps the screen's state in step with the scene being edited, the home's shortcut buttons and
 * the home's scenes: the scene's name, every button, the buttons no scene triggers on yet, and the
 * user scenes (onActivate looks there for a scene that already uses the picked button).
 */
class SceneLoadSuspend(private val viewModel: SceneTriggerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        combine(
            viewModel.sceneSource.observeScenes(),
            viewModel.repository.repository.devices,
            viewModel.sceneStore.scenesRepository.scenesState,
        ) { scene, devices, scenes -> Triple(scene, devices, scenes) }
            .collectLatest { (scene, devices, scenes) ->
                val buttons = devices
                    .filter { it is SingleShortcutButton || it is ShortcutButton }
                    .filterIsInstance<BatteryProductItem>()
                val userScenes = scenes.filterIsInstance<UserScene>()
                val usedButtonIds = userScenes
                    .flatMap { it.triggers }
                    .filterIsInstance<ControllerTrigger>()
                    .map { it.shortcutButton.id }
                    .toSet()
                viewModel.updateState {
                    copy(
                        sceneName = (scene as? UserScene)?.name ?: sceneName,
                        shortcutButtons = buttons,
                        unboundShortcutButtons = buttons.filter { it.id !in usedButtonIds },
                        scenes = userScenes,
                        // A picked button that is gone is no longer picked.
                        selectedShortcutButton = selectedShortcutButton?.let { picked -> buttons.firstOrNull { it.id == picked.id } },
                    )
                }
            }
    }
}

/**
 * The confirmed reassignment: the single click of [item]'s first button is taken from the scene
 * that uses it now, then bound to this scene (runScene). If that scene cannot be saved, the dialog
 * closes and nothing is bound.
 */
class ClickPatternSuspend(
    private val viewModel: SceneTriggerViewModel,
    private val item: BatteryProductItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val removed = viewModel.sceneStore.execute(item, IndexedTrigger(0), ClickPattern.Single)
        viewModel.onDismiss()
        if (removed.isSuccess) {
            viewModel.runScene()
        } else {
            Timber.e(removed.exceptionOrNull(), "Unable to free the shortcut button's single click")
        }
    }
}

/** Saves the edited scene with its new trigger; the screen is left once saved. */
class SceneUpdateSuspend(private val viewModel: SceneTriggerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = viewModel.triggerSource.load()
        if (saved.isSuccess) {
            viewModel.sendEvent(SonosScreen.Back)
        } else {
            Timber.e(saved.exceptionOrNull(), "Unable to save the scene's shortcut button trigger")
        }
    }
}
