package app.sheets

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import app.settings.ui.ControlAnywhereAction
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The control-anywhere error dialog's dismiss (ComposeScreenContent): the sheet closes and the screen's dialog state
 * goes back to none shown (the fragment's cancel action, ControlAnywhereAction kind 2).
 */
@OptIn(ExperimentalMaterialApi::class)
class DismissSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val fragment: ControlAnywhereFragment,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
        ControlAnywhereAction(fragment, 2).invoke()
    }
}
