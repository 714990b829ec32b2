/*
 * Shows the fragment's card while favourites are active and hides it otherwise; binding and its
 * card must both be non-null when a state arrives.
 */
package app.devices.edit

import app.home.ui.HomeFavouritesUiState
import app.ui2.hide
import app.ui2.show
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment

class LoadingVisibilityCollector(val fragment: DeviceEditFragment) {

    suspend operator fun invoke(state: HomeFavouritesUiState) {
        val binding = fragment.binding!!
        val isFavouritesActive = state.isFavouritesActive
        val card = binding.card!!
        if (isFavouritesActive) {
            card.show()
        } else {
            card.hide()
        }
    }
}
