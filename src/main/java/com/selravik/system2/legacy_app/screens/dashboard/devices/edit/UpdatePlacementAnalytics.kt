package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import androidx.lifecycle.ViewModelProvider
import app.analytics.events.AnalyticsEvent
import app.devices.edit.ScreenTimeViewModel

// What the placement screen (UpdatePlacementFragment) reports its analytics through: its host's reporter.

/** The device edit screens' host (the only host of the device edit graph) under the name its screens cast it to. */
typealias BaseActivity = DeviceEditActivity

/** The actions the device edit screens report. */
object AnalyticsActions {
    const val SUCCESS_EVENT = "success"
}

/** The device edit screens' names in their events. */
object CustomScreenName {
    const val SCREEN_FRAGMENT_SENSOR_PLACEMENT = "sensor_placement"
}

/** The parameter keys of the device edit screens' events. */
object CustomEventParameters {
    const val FIRMWARE_VERSION = "firmware_version"
}

/** The host's analytics reporter, over the edit screens' activity-scoped analytics view model. */
val DeviceEditActivity.reportProblemAnalytics: DeviceEditAnalytics
    get() = DeviceEditAnalytics(ViewModelProvider(this)[ScreenTimeViewModel::class.java])

/**
 * Reports the device edit screens' actions and views: an action goes to the app's analytics (sent only with the
 * user's consent, as every event), a view to the screen log.
 */
class DeviceEditAnalytics(private val screenTime: ScreenTimeViewModel) {

    /** [action] on [screenClass], with [customEventParam] (parameters without a value are left out). */
    fun handleAnalyticsEvent(action: String, screenClass: String, customEventParam: Map<String, Any?>) {
        screenTime.analytics.logEvent(ScreenActionEvent(action, screenClass, customEventParam), emptyMap())
    }

    /** A view of the screen [screenName]. */
    fun handleAnalyticsScreen(screenName: String) {
        screenTime.ikeaAnalytics.logScreen(screenName, null)
    }

    private class ScreenActionEvent(
        private val action: String,
        screenClass: String,
        params: Map<String, Any?>,
    ) : AnalyticsEvent {
        override fun getName(): String = action

        override val parameters: Map<String, Any?> =
            mapOf("screen_class" to screenClass) + params.filterValues { it != null }
    }
}
