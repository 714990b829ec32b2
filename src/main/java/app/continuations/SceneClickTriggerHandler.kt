/*
 * Edits one user scene inside the base task's error-handled execute. It reads the scenes flow's
 * current snapshot and picks the first user scene that reports a click trigger for the product,
 * button and pattern. It then drops every controller trigger matching that product id, button and
 * pattern, and saves a copy of the scene.
 */
package app.continuations

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import app.device.model.BatteryProductItem
import repository.ScenesRepository
import scene.UserScene
import task.BaseFeatureTask
import app.scene.trigger.ButtonIndex
import app.scene.trigger.ControllerTrigger

class SceneClickTriggerHandler(
    val scenesRepository: ScenesRepository,
    kind: Int,
) : BaseFeatureTask(1, false) {
    // Removes the controller trigger for this product, button and pattern from the first matching scene.
    @JvmName("handleClickPattern")
    suspend fun execute(product: BatteryProductItem, button: ButtonIndex, pattern: ClickPattern) =
        execute(errorHandler) {
            // When no scene matches, the chain yields null and nothing is saved. A failed save
            // result is rethrown as IllegalStateException inside the execute block.
            scenesRepository.scenesState.value
                .filterIsInstance<UserScene>()
                .find { it.hasClickTrigger(button, pattern, product) }
                ?.let { scene ->
                    scene
                        .triggers
                        .filterNot { it is ControllerTrigger && it.shortcutButton.id == product.id && it.buttonIndex == button && it.pattern == pattern }
                        .let { scene.copy(triggers = it) }
                        .let { scenesRepository.saveScene(it) }
                        .let { if (it.isFailure) throw IllegalStateException("Failed to save scene") }
                }
            Unit
        }
}
