/*
 * Builds screen state from a scene and a device list, with variant choosing the target. Variant 0
 * gives the sensor picker's SceneState, and any other value gives a shortcut-button SceneState.
 * Both branches cast the source to UserScene, so another scene type fails with ClassCastException.
 */
package app.home2

import app.scenes.shortcutbutton.ShortcutButtonItem
import app.scenes.shortcutbutton.SceneState as ShortcutSceneState
import app.ui2.IconUtils
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.legacy_core.model.Device
import app.device.model.BatteryProductItem
import scene.DataState as Scene
import scene.UserScene

class SceneMapper(
    private val source: Scene,
    private val items: List<Any>,
    private val variant: Int,
) : Function1<Any?, Any?> {
    /**
     * The argument is ignored; the result depends only on the constructor values.
     */
    override fun invoke(ignored: Any?): Any {
        return when (variant) {
            0 -> {
                val groupName = (source as UserScene).name
                // Only sensors can be offered as options; other device types are left out.
                val mappedItems = (items as List<Device>).mapNotNull { device ->
                    when (device.deviceType) {
                        DeviceTypeDTO.WATER_SENSOR -> WaterSensorOption(device.id, device.displayName)
                        DeviceTypeDTO.MOTION_SENSOR -> MotionSensorOption(device.id, device.displayName)
                        DeviceTypeDTO.OPEN_CLOSE_SENSOR -> OpenCloseSensorOption(device.id, device.displayName)
                        else -> null
                    }
                }
                // Loading is switched off once the scene has been mapped.
                SceneState(groupName, mappedItems, false)
            }
            else -> {
                val scene = source as UserScene
                val groupName = scene.name
                // Null when the scene has no id yet.
                val sceneId = scene.id?.id
                val shortcutItems = items.map { device ->
                    val deviceItem = device as BatteryProductItem
                    ShortcutButtonItem(deviceItem.id, deviceItem.name, IconUtils.getIconResId(deviceItem.icon))
                }
                // The source items are passed along with the mapped shortcut items.
                ShortcutSceneState(groupName, sceneId, shortcutItems, items)
            }
        }
    }
}
