/*
 * Holds an integer kind chosen by the constructor and offers a static filter that selects the
 * scenes bound to a shortcut button.
 */
package app.sdk

import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteTriggerDTO
import java.util.Collections

class AppRuntimeHelper {

    /** Selects which flag value [provide] reads. */
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(flag: Boolean) {
        kind = 17
    }

    constructor() {
        kind = 12
        Collections.emptyList<Any>()
        Collections.emptyList<Any>()
    }

    companion object {
        /**
         * Keeps, in order, each scene that has at least one RemoteTriggerDTO trigger whose device
         * id equals the button's. Other trigger types never match.
         */
        @JvmStatic
        fun scenesForShortcutButton(shortcutButtonDeviceId: String, scenes: List<SceneDTO>): ArrayList<SceneDTO> =
            scenes.filterTo(ArrayList()) { scene ->
                scene.triggers.any { trigger ->
                    (trigger as? RemoteTriggerDTO)?.trigger?.deviceId == shortcutButtonDeviceId
                }
            }
    }
}
