/*
 * Builds the state a scene screen shows once its scene has loaded. The four editor kinds share one
 * recipe: a scene with an id is being edited rather than created, every SceneIcon is offered as a
 * choice, and the stored icon key is parsed back into the selected icon. The remaining kind fills
 * a SceneState summary with the name, title, subtitle and a duration in seconds.
 */
package app.scenes2

import app.device.model.Blind
import app.hub2.SceneEditState as HubSceneEditState
import app.ui2.IconUtils
import app.ui2.parseSceneIcon
import com.selravik.system2.domain.model.autogen.SceneIcon
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import scene.DataState
import scene.UserScene
import scene.WakeupScene
import scene.state.SceneState
import app.scene.trigger.DurationEndTrigger
import app.scene.trigger.toDuration
import ui.text.FormattedStringResource
import ui.text.IconResource

// kind 0 and 1 fill State, 2 and 3 fill HubSceneEditState, other values fill SceneState
public class SceneStateBuilder(
   private val sceneData: DataState,
   private val kind: Int
) : Function1<Any?, Any?> {
   public override operator fun invoke(state: Any?): Any? {
      return when (kind) {
         0 -> {
            val scene = sceneData as UserScene
            val editMode = scene.id != null
            // The choices follow SceneIcon declaration order, so reordering the enum reorders
            // them.
            val icons = SceneIcon.values().asList().map { IconResource(IconUtils.iconRes(it)) }
            val icon = IconResource(IconUtils.iconRes(scene.icon.parseSceneIcon()))
            (state as SceneEditState).copy(
               loading = false, editMode = editMode, isWakeupScene = false, name = scene.name, icon = icon, icons = icons
            )
         }
         // Same recipe as kind 0 for a WakeupScene; only isWakeupScene differs.
         1 -> {
            val scene = sceneData as WakeupScene
            val editMode = scene.id != null
            val icons = SceneIcon.values().asList().map { IconResource(IconUtils.iconRes(it)) }
            val icon = IconResource(IconUtils.iconRes(scene.icon.parseSceneIcon()))
            (state as SceneEditState).copy(
               loading = false, editMode = editMode, isWakeupScene = true, name = scene.name, icon = icon, icons = icons
            )
         }
         // Kinds 2 and 3 repeat kinds 0 and 1 against the hub's SceneEditState type.
         2 -> {
            val scene = sceneData as UserScene
            val editMode = scene.id != null
            val icons = SceneIcon.values().asList().map { IconResource(IconUtils.iconRes(it)) }
            val icon = IconResource(IconUtils.iconRes(scene.icon.parseSceneIcon()))
            (state as HubSceneEditState).copy(
               loading = false, editMode = editMode, isWakeupScene = false, name = scene.name, icon = icon, icons = icons
            )
         }
         3 -> {
            val scene = sceneData as WakeupScene
            val editMode = scene.id != null
            val icons = SceneIcon.values().asList().map { IconResource(IconUtils.iconRes(it)) }
            val icon = IconResource(IconUtils.iconRes(scene.icon.parseSceneIcon()))
            (state as HubSceneEditState).copy(
               loading = false, editMode = editMode, isWakeupScene = true, name = scene.name, icon = icon, icons = icons
            )
         }
         else -> {
            val current = state as SceneState
            // Only a UserScene is accepted here; a WakeupScene throws ClassCastException.
            val scene = sceneData as UserScene
            val name = scene.name
            val title = FormattedStringResource(arrayOf(), 2132018437)
            // Any Blind among the scene's devices picks the first subtitle; an empty device list
            // takes the else branch.
            val subtitle = if (scene.devices.any { it is Blind }) {
               FormattedStringResource(arrayOf(), 2132018435)
            } else {
               FormattedStringResource(arrayOf(), 2132018436)
            }
            val endTrigger = scene.endTrigger
            // scenes without a duration trigger default to 30 minutes
            val duration = (endTrigger as? DurationEndTrigger)?.toDuration() ?: 30.toDuration(DurationUnit.MINUTES)
            // copy is called by position, so these five arguments must match SceneState's field
            // order; the last flag is true for any end trigger, even one that is not a duration.
            current.copy(name, title, subtitle, duration.inWholeSeconds, endTrigger != null)
         }
      }
   }
}
