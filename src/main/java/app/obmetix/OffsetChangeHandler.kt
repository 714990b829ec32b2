package app.obmetix

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sun offset sheet's choice (ComposeScreenContent's offset picker, kind 2): the chosen offset goes to
 * [onOffsetChange] and the sheet closes.
 */
@OptIn(ExperimentalMaterialApi::class)
class OffsetChangeHandler(
    private val onOffsetChange: (Any?) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val kind: Int,
) : (SunsetSunriseOffset) -> Unit {
    override fun invoke(offset: SunsetSunriseOffset) {
        when (kind) {
            2 -> {
                onOffsetChange(offset)
                scope.launch { sheetState.hide() }
            }
        }
    }
}
