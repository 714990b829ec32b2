package app.scene.trigger

import com.selravik.system2.domain.model.scenes.trigger.TriggerType

/**
 * Minimal identity of a trigger: its id and its TriggerType.
 * Sealed: the six trigger kinds of this package are all there is.
 */
sealed interface TriggerInfo {
    val id: String

    val type: TriggerType
}
