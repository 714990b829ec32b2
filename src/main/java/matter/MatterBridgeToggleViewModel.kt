package matter

import androidx.lifecycle.ViewModel
import app.analytics.tracking.AnalyticsTracker

/**
 * The view model of the screen shown after a Matter bridge or integration was turned off
 * (DisableSuccessFragment): it reports the screen's view to the analytics.
 */
class MatterBridgeToggleViewModel(private val analytics: AnalyticsTracker) : ViewModel() {

    fun trackScreenView() {
        analytics.logScreen("DisableSuccess", "com.selravik.system2.legacy_app.screens.dashboard.settings.DisableSuccessFragment")
    }
}
