package app.scene.trigger2

import app.scene.trigger.ButtonIndex
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import pressType.PressType as PressTypeUiModel

class ClickPatternAction(
    val param: (ClickPattern, ButtonIndex, Boolean, Boolean) -> Unit,
    val button: ButtonIndex,
    val uiModel: PressTypeUiModel,
    val selectedShortcutButton: String?,
    val idx: Int
) : () -> Unit {

    /** The scene the press type is bound to now (null: none), which invoke compares with the selected button's. */
    val sceneId: String? get() = uiModel.sceneId

    /** The press type's icon. */
    val iconRes: Int get() = uiModel.iconRes

    /** The press type's name (its title resource), as its row shows it. */
    val title: Int get() = uiModel.titleRes

    /** The scene the press type starts now, or null while none is set. */
    val subtitle: String? get() = uiModel.sceneName

    /** The press type's action (add or reassign), read out for its row. */
    val contentDescription: Int get() = uiModel.actionRes

    override fun invoke() {
        // 0 gives Single and 1 gives Double. Every other index, including negatives, gives Long.
        val pattern = when (idx) {
            0 -> ClickPattern.Single
            1 -> ClickPattern.Double
            else -> ClickPattern.Long
        }

        val isReassignClick = uiModel.actionRes == 2132020052 &&
            uiModel.sceneId != selectedShortcutButton
        // Two null scene ids count as equal, so the pattern is treated as already assigned.
        val isReassignEnabled = uiModel.sceneId == selectedShortcutButton

        param(pattern, button, isReassignClick, isReassignEnabled)
    }
}
