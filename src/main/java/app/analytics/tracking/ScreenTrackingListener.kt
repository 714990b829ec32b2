/*
 * Logs a screen view for each navigation change that lands on a fragment destination.
 */
package app.analytics.tracking

import analyticsapi.IkeaAnalytics
import androidx.navigation.fragment.FragmentNavigator.Destination as FragmentDestination
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavController.OnDestinationChangedListener

class ScreenTrackingListener(
    val ikeaAnalytics: IkeaAnalytics
) : OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Uses the controller's current destination, not the passed one; other destination types
        // log nothing.
        val fragment = controller.currentDestination as? FragmentDestination ?: return
        val fallbackScreenName = fragment.className.substringAfterLast('.')
        // A null or blank label falls back to the class name's last segment, e.g.
        // app.ui.HomeFragment gives HomeFragment.
        val screenName = fragment.label?.takeIf { it.isNotBlank() }?.toString() ?: fallbackScreenName
        (ikeaAnalytics as AnalyticsTracker).logScreen(screenName, fallbackScreenName)
    }
}
