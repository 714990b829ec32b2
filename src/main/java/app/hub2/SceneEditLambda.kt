package app.hub2

import app.hub.onboarding.StateUpdater
import app.scenes2.IconUpdater
import app.ui2.IconUtils
import app.ui2.sceneIconToKey
import com.selravik.system2.domain.model.autogen.SceneIcon
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene
import ui.text.IconValue
import ui.text.IconResource

/**
 * Callbacks of the scene edit screen; [kind] selects which one runs.
 */
class SceneEditLambda(
    private val viewModel: HubViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * kind 0 handles the keyboard action, 1 an icon pick, and any other value maps a scene.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                viewModel.onKeyboardAction()
                Unit
            }
            1 -> {
                val icon = arg as IconValue
                viewModel.updateState(IconUpdater(icon, 1))
                // Two separate state updates run, in this order, after an icon is picked.
                viewModel.updateState(StateUpdater(false, 3))
                Unit
            }
            else -> {
                // Throws ClassCastException if arg is not a scene (DataState).
                val scene = arg as DataState
                // Only user and wakeup scenes take the edited name and icon; the sensor scenes
                // come back unchanged.
                when (scene) {
                    is UserScene ->
                        scene.copy(name = editedName(), icon = selectedSceneIcon().sceneIconToKey())
                    is WakeupScene ->
                        scene.copy(name = editedName(), icon = selectedSceneIcon().sceneIconToKey())
                    is OpenAndCloseSensorScene, is WaterLeakSensorScene -> scene
                }
            }
        }
    }

    /**
     * A null name becomes an empty string; throws if state is not a SceneEditState.
     */
    private fun editedName(): String = (viewModel.state as SceneEditState).name.orEmpty()

    /**
     * Falls back to ArriveHome when no icon's resource ID matches the selected value.
     */
    private fun selectedSceneIcon(): SceneIcon =
        // Find SceneIcon whose resource ID matches the selected icon
        SceneIcon.values().firstOrNull { sceneIcon ->
            IconUtils.getIconResId(sceneIcon) == ((viewModel.state as SceneEditState).icon as? IconResource)?.resId
        } ?: SceneIcon.ArriveHome
}
