/*
 * Hands the UI state and view model to showNavigationScreen together with the current composer and
 * 0, and maps a zero-based index to a value from 1 to 6.
 */
package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import energy.poa.PoaUiState
import energy.poa.PoaViewModel

object DeviceStatePanel {

    @Composable
    fun renderDeviceState(state: PoaUiState, viewModel: PoaViewModel) {
        showNavigationScreen(state, viewModel, currentComposer, 0)
    }

    /** [renderDeviceState] as the Java restart lambda calls it (DashboardContentLambda kind 18). */
    @Composable
    @JvmStatic
    fun DeviceStateContent(state: PoaUiState, viewModel: PoaViewModel) = renderDeviceState(state, viewModel)

    fun indexToValue(index: Int): Int {
        for (v in intArrayOf(
            1,
            2,
            3,
            4,
            5,
            6
        )) {
            // Index 0 to 5 yields 1 to 6, so index 3 gives 4; any other index, such as -1 or 6,
            // falls through to 1.
            if (index == v - 1) {
                return v
            }
        }
        return 1
    }
}
