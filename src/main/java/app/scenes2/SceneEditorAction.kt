/*
 * Routes editor callbacks to SceneViewModel by kind, and for scenes rebuilds them from the name
 * and icon currently held in the view model's state.
 */
package app.scenes2

import app.hub.onboarding.StateUpdater
import app.ui2.IconUtils
import app.ui2.sceneIconToKey
import com.selravik.system2.domain.model.autogen.SceneIcon
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import ui.text.IconResource
import ui.text.IconValue

// kind 0: keyboard action, 1: icon picked, other values: apply the edited name and icon to a scene
public class SceneEditorAction(
   private val viewModel: SceneViewModel,
   private val kind: Int
) : Function1<Any?, Any?> {
   public override operator fun invoke(arg: Any?): Any? {
      return when (kind) {
         0 -> {
            viewModel.onNameDone()
            Unit
         }
         1 -> {
            val icon = arg as IconValue
            // The icon is written first, then a second update follows; both go through updateState
            // in this order.
            viewModel.updateState(IconUpdater(icon, 0))
            viewModel.updateState(StateUpdater(false, 2))
            Unit
         }
         else -> {
            val scene = arg as DataState
            when (scene) {
               is UserScene -> {
                  val name = viewModel.state.name ?: ""
                  // Maps the selected icon back to a SceneIcon by comparing each IconUtils.iconRes
                  // with the state icon's resId; a non-IconResource icon or no match falls back to
                  // ArriveHome, and a null name becomes an empty string.
                  val icon = SceneIcon.values().firstOrNull { IconUtils.iconRes(it) == (viewModel.state.icon as? IconResource)?.resId }
                  scene.copy(name = name, icon = (icon ?: SceneIcon.ArriveHome).sceneIconToKey())
               }
               is WakeupScene -> {
                  val name = viewModel.state.name ?: ""
                  val icon = SceneIcon.values().firstOrNull { IconUtils.iconRes(it) == (viewModel.state.icon as? IconResource)?.resId }
                  scene.copy(name = name, icon = (icon ?: SceneIcon.ArriveHome).sceneIconToKey())
               }
               is OpenAndCloseSensorScene, is WaterLeakSensorScene -> scene
            }
         }
      }
   }
}
