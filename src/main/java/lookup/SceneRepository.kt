package lookup

import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteClickPatternDTO
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteTriggerDTO
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

/** Finds the scenes that a remote's button presses start (scenes.util.SceneCardUtils.buildPressMap). */
object SceneRepository {

    /**
     * The first of [scenes] with a remote trigger on [deviceId] for [pattern], or null when that press starts none.
     * A trigger without a click pattern (older hubs know only the device) counts as a single press.
     */
    fun findScene(deviceId: String, pattern: ClickPattern, scenes: List<SceneDTO>): SceneDTO? {
        val wanted = when (pattern) {
            ClickPattern.Single -> RemoteClickPatternDTO.SINGLE_PRESS
            ClickPattern.Double -> RemoteClickPatternDTO.DOUBLE_PRESS
            ClickPattern.Long -> RemoteClickPatternDTO.LONG_PRESS
        }
        return scenes.firstOrNull { scene ->
            scene.triggers.any { trigger ->
                trigger is RemoteTriggerDTO && trigger.trigger.deviceId == deviceId &&
                    (trigger.trigger.clickPattern ?: RemoteClickPatternDTO.SINGLE_PRESS) == wanted
            }
        }
    }
}
