/*
 * Sets a view's bottom margin each time the navigation destination changes, adding extra room when
 * the album-details destination is shown. The flag chooses how the generic component is read. If
 * component is not the matching fragment type, the cast throws a ClassCastException.
 */
package app.dashboard2

import com.selravik.system2.R

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ui2.setBottomMargin
import com.selravik.system2.legacy_app.screens.dashboard.SoundbarFragment
import com.selravik.system2.legacy_app.screens.error.ConnectionFragment

class NavDestinationListener(
    val view: View,
    val component: Any,
    val flag: Int,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        navController: NavController,
        navDestination: NavDestination,
        bundle: Bundle?,
    ) {
        when (flag) {
            // Base margin plus dimensionPx on album details; for example, a base of 16 and
            // dimensionPx of 64 give 80, and every other destination gives 16.
            0 -> {
                val isAlbumDetails = navDestination.id == R.id.albumDetailsFragment
                val soundbarFragment = component as SoundbarFragment
                val extraMargin = if (isAlbumDetails) soundbarFragment.dimensionPx else 0
                view.setBottomMargin(soundbarFragment.baseBottomMargin + extraMargin)
            }
            else -> {
                // There is no base margin here: album details gets soundbar_container_height and
                // every other destination gets 0. The ConnectionFragment cast happens only on
                // album details.
                val bottomMargin = if (navDestination.id == R.id.albumDetailsFragment) {
                    val connectionFragment = component as ConnectionFragment
                    connectionFragment.resources.getDimensionPixelSize(R.dimen.soundbar_container_height)
                } else {
                    0
                }
                view.setBottomMargin(bottomMargin)
            }
        }
    }
}
