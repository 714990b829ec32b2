/*
 * Draws the selection footer from the current UI state: it counts the non-empty selected entries,
 * enables the buttons from the state's flag, and wires up the done and cancel actions.
 */
package app.devices.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.compose5.showVolumeAlert
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState

internal class SelectionFooterLambda(
    private val isMultiSelect: Boolean,
    private val allowAll: Boolean,
    private val hasSelection: Boolean,
    private val onDone: () -> Unit,
    private val onCancel: () -> Unit,
    private val uiState: MutableState<DeviceSelectionUiState>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Reading uiState.value during composition makes this footer recompose when the state
        // changes.
        val selection = uiState.value.selectedDevices
        // Empty entries are not counted; three entries with one of them empty give 2.
        val size = selection.count { it.isNotEmpty() }

        // The primary button is shown only in multi-select mode without allowAll, and it gets no
        // action when nothing is selected.
        showVolumeAlert(
            title = size,
            isEnabled = uiState.value.isDoneButtonEnabled,
            showPrimaryButton = isMultiSelect && !allowAll,
            primaryAction = if (hasSelection) onDone else null,
            secondaryAction = onCancel,
            composer = composer,
            changed = 0
        )
    }
}
