/*
 * Implements SensorPlacementView for the placement-edit flow by turning each callback into
 * navigation or view-model work. showProgress pops the back stack and hideProgress asks the view
 * model to retry. showMessage forwards a non-null message, then navigates to the add-features
 * success destination with the item id and name. showPlacement writes the chosen placement into
 * the ui state flow, and onPlacementSaved navigates to a fixed destination id. isPlacementValid
 * always reports true and showRetry does nothing. onScreenShown is set only by the secondary
 * constructor and is never called by this class.
 */
package app.devices.onboarding

import com.selravik.system2.R
import androidx.navigation.NavController
import app.ui2.NavigationHelpers
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.PlacementItem
import kotlinx.coroutines.flow.update

class ItemPlacementCallbacks(
    val navigator: NavController,
    val onSelected: (message: String) -> Unit,
    val state: SensorPlacementViewModel,
    val itemId: String,
    val itemName: String
) : SensorPlacementView {
    /** Sent when the placement screen shows (SensorPlacementRoute). */
    var onScreenShown: (() -> Unit)? = null

    /**
     * The edit screen's form (UpdatePlacementFragment): a saved placement is reported to
     * [logAnalyticsOnSuccess], the screen's showing to [logAnalyticsScreen]; [item] and [subtitle]
     * name the success screen.
     */
    constructor(
        navigation: NavController,
        logAnalyticsOnSuccess: () -> Unit,
        logAnalyticsScreen: () -> Unit,
        viewModel: SensorPlacementViewModel,
        item: String,
        subtitle: String,
    ) : this(navigation, { _: String -> logAnalyticsOnSuccess() }, viewModel, item, subtitle) {
        onScreenShown = logAnalyticsScreen
    }

    override fun showProgress() {
        navigator.popBackStack()
    }

    override fun hideProgress() {
        state.retry()
    }

    override fun showRetry() {
    }

    override fun showMessage(message: String?) {
        // The success navigation runs even when the message is null; only the onSelected call is
        // skipped.
        message?.let(onSelected)

        val globalSuccessDestination = NavigationHelpers.createNavigationArgs(
            NavigationExitMode.POP_BACKSTACK,
            R.id.addFeaturesSuccess,
            itemId,
            itemName,
            36
        )
        navigator.navigate(globalSuccessDestination)
    }

    override fun showPlacement(placementItem: PlacementItem) {
        state.uiState.update {
            it.copy(selectedPlacement = placementItem)
        }
    }

    override fun isPlacementValid(): Boolean {
        return true
    }

    override fun onPlacementSaved() {
        navigator.navigate(2131427828, null, null, null)
    }
}
