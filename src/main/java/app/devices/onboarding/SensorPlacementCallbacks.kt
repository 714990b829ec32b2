/*
 * Implements SensorPlacementView for the add-device flow by turning callbacks into navigation,
 * view-model retries and ui-state updates. Unlike the edit variant, isPlacementValid always
 * reports false. Both showRetry and showMessage end by navigating to the success destination in
 * EXIT_ACTIVITY mode with the item id and name.
 */
package app.devices.onboarding

import androidx.navigation.NavController
import app.ui2.NavigationHelpers
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.PlacementItem
import kotlinx.coroutines.flow.update

class SensorPlacementCallbacks(
    val navigator: NavController,
    val onSelected: (message: String) -> Unit,
    val state: SensorPlacementViewModel,
    val onExit: () -> Unit,
    val itemId: String,
    val itemName: String,
    val fromRoomStep: Boolean
) : SensorPlacementView {
    override fun showProgress() {
        // Coming from the room step pops back to that fixed destination and keeps it on the stack,
        // since the inclusive flag is false. Otherwise the selected room is cleared from the
        // shared context (skipped when that context is null) before one entry is popped.
        if (fromRoomStep) {
            navigator.popBackStack(2131428048, false)
        } else {
            state.addDeviceContext?.selectedRoom = null
            navigator.popBackStack()
        }
    }

    override fun hideProgress() {
        state.retry()
    }

    override fun showRetry() {
        // Only showRetry calls onExit, and it does so before navigating; showMessage navigates the
        // same way without it.
        onExit.invoke()
        val globalSuccessDestination = NavigationHelpers.createNavigationArgs(
            NavigationExitMode.EXIT_ACTIVITY,
            0,
            itemId,
            itemName,
            38
        )
        navigator.navigate(globalSuccessDestination)
    }

    override fun showMessage(message: String?) {
        message?.let(onSelected)

        val globalSuccessDestination = NavigationHelpers.createNavigationArgs(
            NavigationExitMode.EXIT_ACTIVITY,
            0,
            itemId,
            itemName,
            38
        )
        navigator.navigate(globalSuccessDestination)
    }

    override fun showPlacement(placementItem: PlacementItem) {
        state.uiState.update {
            it.copy(selectedPlacement = placementItem)
        }
    }

    override fun isPlacementValid(): Boolean {
        return false
    }

    override fun onPlacementSaved() {
        navigator.navigate(2131427828, null, null, null)
    }
}
