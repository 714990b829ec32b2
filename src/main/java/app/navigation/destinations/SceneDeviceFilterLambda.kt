package app.navigation.destinations

import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import app.device.filter.DeviceFilter
import app.device.model.ProductSummary
import app.errors.IllegalStateError
import app.ui.helpers.LightLists
import app.ui2.SettingsActions

/**
 * Replaces the devices with the given ids in a user scene by the devices of [provider].
 * Kind 1 also rebuilds the light list of a water leak sensor scene.
 */
class SceneDeviceFilterLambda(
    @JvmField val ids: ArrayList<String>,
    @JvmField val provider: DeviceFilter,
    @JvmField val kind: Int,
) : Function1<DataState, DataState> {

    /** The form the trigger screen builds it by, with the ids as a list. */
    constructor(ids: List<String>, provider: DeviceFilter, kind: Int) : this(ArrayList(ids), provider, kind)

    override fun invoke(scene: DataState): DataState {
        when (kind) {
            0 -> {
                if (scene is UserScene) {
                    // Every device whose id is in ids is dropped. Null entries stay in remaining,
                    // and the relative order of the kept devices is preserved.
                    val (matching, remaining) = scene.devices.partition { it != null && ids.contains(it.id) }
                    matching.filterIsInstance<ProductSummary>()
                    // The provider's devices are appended after the kept ones, so they always end
                    // up last.
                    return scene.copy(devices = remaining + SettingsActions.first(provider))
                } else if (scene !is WakeupScene && scene !is OpenAndCloseSensorScene &&
                    scene !is WaterLeakSensorScene
                ) {
                    // Only user, wakeup, open-and-close and water leak scenes are accepted. Any
                    // other DataState throws.
                    throw IllegalStateError(0)
                }
                // Wakeup, open-and-close and water leak scenes are returned unchanged in kind 0.
                return scene
            }
            else -> {
                if (scene is UserScene) {
                    val (matching, remaining) = scene.devices.partition { it != null && ids.contains(it.id) }
                    matching.filterIsInstance<ProductSummary>()
                    return scene.copy(devices = remaining + SettingsActions.first(provider))
                } else if (scene !is WakeupScene && scene !is OpenAndCloseSensorScene) {
                    if (scene !is WaterLeakSensorScene) throw IllegalStateError(0)
                    val light = scene.light
                    // For water leak scenes, ids and provider are not used; only the existing
                    // light list is normalized.
                    return scene.copy(light = light.copy(lights = LightLists.normalize(light.lights)))
                }
                return scene
            }
        }
    }
}
