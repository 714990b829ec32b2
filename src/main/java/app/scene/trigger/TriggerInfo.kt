package app.scene.trigger

import com.selravik.system2.domain.model.scenes.trigger.TriggerType

/**
 * Minimal identity of a trigger: its id and its TriggerType.
 */
interface TriggerInfo {
    val id: String

    val type: TriggerType
}
