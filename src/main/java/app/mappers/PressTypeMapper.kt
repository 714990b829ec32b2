package app.mappers

import com.selravik.system2.R
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.DoublePress
import com.selravik.system2.legacy_core.model.capabilities.LongPress
import com.selravik.system2.legacy_core.model.capabilities.SinglePress
import lookup.SceneRepository
import pressType.PressType

/**
 * What each press of a remote's button runs: for every press the device can make (its SinglePress,
 * DoublePress and LongPress capabilities, in that order) the scene among the home's scenes that the
 * press starts, or "not set" (DeviceConfigViewModel, ShortcutButtonConfigViewModel).
 */
class PressTypeMapper {

    fun mapPressTypes(scenes: List<SceneDTO>, device: Device): Map<ClickPattern, PressType> {
        val supported = listOfNotNull(
            ClickPattern.Single.takeIf { device.hasCapability<SinglePress>() != null },
            ClickPattern.Double.takeIf { device.hasCapability<DoublePress>() != null },
            ClickPattern.Long.takeIf { device.hasCapability<LongPress>() != null },
        )
        return supported.associateWith { pattern -> pressType(device.id, pattern, scenes) }
    }

    companion object {
        /** One press of the button [deviceId]: its icon and label and the scene it starts, if any. */
        fun pressType(deviceId: String, pattern: ClickPattern, scenes: List<SceneDTO>): PressType {
            val scene = SceneRepository.findScene(deviceId, pattern, scenes)
            return PressType(
                iconRes = when (pattern) {
                    ClickPattern.Single -> R.drawable.ic_icon_single
                    ClickPattern.Double -> R.drawable.ic_icon_double
                    ClickPattern.Long -> R.drawable.ic_icon_long
                },
                titleRes = when (pattern) {
                    ClickPattern.Single -> R.string.scene_single_click_behavior
                    ClickPattern.Double -> R.string.scene_double_click_behavior
                    ClickPattern.Long -> R.string.scene_long_click_behavior
                },
                actionRes = if (scene == null) R.string.label_not_set else R.string.scene_name,
                sceneName = scene?.info?.name,
                sceneId = scene?.id,
            )
        }
    }
}
