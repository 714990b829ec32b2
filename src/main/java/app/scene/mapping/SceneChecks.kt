package app.scene.mapping

import app.ui2.hasOnlyAppTrigger
import app.ui2.hasRemoteTrigger
import app.ui2.hasSunsetSunriseTrigger
import app.ui2.hasTimeTrigger
import com.selravik.system2.data.model.dto.scene.SceneDTO

/**
 * What starts a scene, as the scenes tab's filters ask it (app.devices.ui.HomeStateLambda kind 6 offers a filter only
 * when some scene qualifies): the same trigger checks the filters apply (scenes.util.SceneCardUtils).
 */
object SceneChecks {
    /** Started from the app only (no trigger of its own). */
    fun isAppOnlyScene(scene: SceneDTO): Boolean = scene.hasOnlyAppTrigger()

    /** Started by a remote's or shortcut button's press. */
    fun isButtonScene(scene: SceneDTO): Boolean = scene.hasRemoteTrigger()

    /** Started at a time of day. */
    fun isTimeScene(scene: SceneDTO): Boolean = scene.hasTimeTrigger()

    /** Started at sunrise or sunset. */
    fun isSunScene(scene: SceneDTO): Boolean = scene.hasSunsetSunriseTrigger()
}
