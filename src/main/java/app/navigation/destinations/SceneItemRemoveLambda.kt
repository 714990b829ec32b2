/*
 * Moves one device within a scene's data state, choosing what to do by scene type and by kind.
 * Wakeup and open-and-close sensor scenes pass through unchanged, and so do water leak sensor
 * scenes when kind is 0; any other scene type throws IllegalStateError(0).
 */
package app.navigation.destinations

import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import app.device.model.Light
import app.device.model.ProductSummary
import app.errors.IllegalStateError
import app.ui.helpers.LightLists

/**
 * Moves [item] to the end of a user scene's devices.
 * Kind 1 also moves it to the end of a water leak sensor scene's lights.
 */
class SceneItemRemoveLambda(
    @JvmField val item: ProductSummary,
    @JvmField val kind: Int,
) : Function1<DataState, DataState> {
    override fun invoke(scene: DataState): DataState {
        when (kind) {
            0 -> {
                if (scene is UserScene) {
                    // Null entries fail the check and stay in remaining, while every entry with
                    // item's id is dropped and a single item is appended, so [A, null, B] with B
                    // matching gives [A, null, item].
                    val (matching, remaining) = scene.devices.partition { it != null && it.id == item.id }
                    matching.filterIsInstance<ProductSummary>()
                    return scene.copy(devices = remaining + listOf(item).toSet() as Collection<ProductSummary>)
                }
                if (scene !is WakeupScene && scene !is OpenAndCloseSensorScene &&
                    scene !is WaterLeakSensorScene) {
                    throw IllegalStateError(0)
                }
                return scene
            }
            else -> {
                if (scene is UserScene) {
                    val (matching, remaining) = scene.devices.partition { it != null && it.id == item.id }
                    matching.filterIsInstance<ProductSummary>()
                    return scene.copy(devices = remaining + listOf(item).toSet() as Collection<ProductSummary>)
                } else if (scene !is WakeupScene && scene !is OpenAndCloseSensorScene) {
                    if (scene !is WaterLeakSensorScene) throw IllegalStateError(0)
                    val light = scene.light
                    // Lights that share item's id are dropped, and item must be a Light here or
                    // the cast throws; it is normalized as a one-element list before it is
                    // appended.
                    val (_, remainingLights) = light.lights.partition { it.id == item.id }
                    return scene.copy(light = light.copy(
                        lights = remainingLights + LightLists.normalize(listOf(item as Light))))
                }
                return scene
            }
        }
    }
}
