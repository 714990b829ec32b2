/*
 * Helpers for control-anywhere settings state and a device picker. Two functions each rewrite a
 * single field of a MutableStateFlow holding ControlAnywhereUiState, and a composable draws the
 * device screen only after loading ends.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ControlAnywhereUiState
import app.device.ui.DevicePickerViewModel
import app.device.ui.DeviceScreenContent
import app.settings.ui.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

abstract class ControlAnywhereHelpers {


    companion object {

        /**
         * update reapplies the copy if another writer changes the value meanwhile, so fields set
         * concurrently are kept and only isLoading is replaced.
         */
        @JvmStatic
        fun updateFlag(
            value: MutableStateFlow<ControlAnywhereUiState>,
            newValue: Boolean,
        ) {
            value.update { it.copy(isLoading = newValue) }
        }

        @JvmStatic
        fun updateDevice(
            value: MutableStateFlow<ControlAnywhereUiState>,
            newValue: UiEvent,
        ) {
            value.update { it.copy(dialogState = newValue) }
        }

        /**
         * Only the first argument's uiState flow is collected, while the second is passed to the
         * content. While loading is true nothing is drawn, not even the theme wrapper.
         */
        @JvmStatic
        @Composable
        fun ConditionalScreen(
            uiState: DevicePickerViewModel,
            viewModel: DevicePickerViewModel,
        ) {
            val collectedState = uiState.uiState.collectAsState()

            if (!collectedState.value.loading) {
                AppTheme {
                    DeviceScreenContent(
                        viewModel = viewModel,
                        collectedState = collectedState,
                    )
                }
            }
        }

    }

}
