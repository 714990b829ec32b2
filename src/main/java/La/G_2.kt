package La

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetUiState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The device-set editor's effect, keyed on the selected device (app.ui.compose5.EditSetScreen): once
 * the state has loaded and there is no device to edit a set for, the screen leaves (pops the back
 * stack). [completion] is the compiled lambda's continuation slot, null as created.
 */
class G_2(
    private val navController: NavController,
    private val state: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = state.value as CreateEditSetUiState
        if (!uiState.isLoading && uiState.selectedDevice == null) {
            navController.popBackStack()
        }
    }
}
