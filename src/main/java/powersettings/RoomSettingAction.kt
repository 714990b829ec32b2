package powersettings

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A power-on settings row's click (ComposeLambdaWrapper kind 6): hands the clicked room (kind 0, the block's third
 * value) or device (kind 1, its fifth) to [handler], then opens the settings sheet in [scope], as the power-on rooms
 * screen does for its room and device clicks.
 */
class RoomSettingAction(
    private val handler: Function1<*, *>,
    private val scope: CoroutineScope,
    private val sheet: ModalBottomSheetState,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(model: Any?) {
        when (kind) {
            0, 1 -> {
                (handler as (Any?) -> Any?)(model)
                scope.launch { sheet.show() }
            }
            else -> throw IllegalArgumentException("No settings row action of kind $kind")
        }
    }
}
