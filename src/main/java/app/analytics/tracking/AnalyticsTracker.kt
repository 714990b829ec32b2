package app.analytics.tracking

import analyticsapi.IkeaAnalytics
import android.os.Bundle
import androidx.core.os.bundleOf
import app.services.AppServices
import com.google.firebase.analytics.FirebaseAnalytics
import com.selravik.system2.legacy_core.configuration.CorePreferences
import analytics3.FirebaseAnalyticsHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Screen logs made before the first setConnectedHub call are queued, then replayed in order once
 * the Firebase instance exists.
 */
class AnalyticsTracker(
    val preferences: CorePreferences,
    private val hubs: List<*>?,
    scopes: AppServices
) : IkeaAnalytics {

    private var connectedHubId: String? = null
    private var connectedHubFirmwareVersion: String? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    private val pendingActions = arrayListOf<() -> Unit>()

    init {
        scopes.scope.launch {
            preferences.getPreferenceUpdatedFlow()
                .collectLatest {
                    // Forget the cached hub so the next setConnectedHub call applies the defaults again
                    connectedHubId = null
                    connectedHubFirmwareVersion = null
                }
        }
    }

    override fun logScreen(label: String, canonicalName: String?) {
        val analytics = firebaseAnalytics
        if (analytics != null) {
            Timber.d("logScreen label=$label, class=$canonicalName")
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, label)
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, canonicalName)
            analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        } else {
            // The call is queued rather than dropped; setConnectedHub replays it after it sets
            // firebaseAnalytics.
            pendingActions.add { logScreen(label, canonicalName) }
        }
    }

    /**
     * Logs one cloud request whose caller asked for it (AnalyticsRequestInterceptor's LOG_HOST /
     * LOG_PATH headers): host (null when only the path is logged), path and the response code.
     * Queued like [logScreen] until the Firebase instance exists.
     */
    fun logRequest(host: String?, path: String, responseCode: Long) {
        val analytics = firebaseAnalytics
        if (analytics != null) {
            Timber.d("logRequest host=$host, path=$path, code=$responseCode")
            analytics.logEvent(
                "api_request",
                bundleOf("host" to host, "path" to path, "response_code" to responseCode)
            )
        } else {
            pendingActions.add { logRequest(host, path, responseCode) }
        }
    }

    /**
     * Logs how long one device-edit screen was shown ([durationSeconds], whole seconds) as a
     * screen view, like the device onboarding's screens. Queued like [logScreen] until the
     * Firebase instance exists.
     */
    fun logDeviceEditScreenEvent(screenName: String, durationSeconds: Long) {
        val analytics = firebaseAnalytics
        if (analytics != null) {
            Timber.d("logDeviceEditScreenEvent $screenName, $durationSeconds")
            analytics.logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                bundleOf("screen_name" to screenName, "screen_view_duration" to durationSeconds)
            )
        } else {
            pendingActions.add { logDeviceEditScreenEvent(screenName, durationSeconds) }
        }
    }

    /** The regions where the hub is not tracked: the country list the DI hands over. */
    val excludedRegions: List<*>
        get() = hubs.orEmpty()

    /** The hub-status collector's name for [setConnectedHub]: the connected hub and its firmware. */
    fun trackHubFirmware(hubName: String?, firmwareVersion: String?) = setConnectedHub(hubName, firmwareVersion)

    fun setConnectedHub(hubId: String?, firmwareVersion: String?) {
        // A repeat call with the same non-null id and firmware returns early; a null in either one
        // always re-applies the defaults.
        if (connectedHubId != null && connectedHubId == hubId
            && connectedHubFirmwareVersion != null && connectedHubFirmwareVersion == firmwareVersion
        ) return

        connectedHubId = hubId
        connectedHubFirmwareVersion = firmwareVersion

        // A null id or firmware is sent as the literal "unknown".
        val defaultEventParams = bundleOf(
            "connected_hub_id" to (hubId ?: "unknown"),
            "connected_hub_firmware_version" to (firmwareVersion ?: "unknown")
        )

        Timber.d("Setting up analytics with default events: $defaultEventParams")
        firebaseAnalytics = FirebaseAnalyticsHolder.analytics.apply {
            setAnalyticsCollectionEnabled(true)
            setDefaultEventParameters(defaultEventParams)
        }
        // firebaseAnalytics is already set here, so each replayed logScreen logs instead of
        // queueing again, and the list is not changed while it is iterated.
        pendingActions.forEach { it() }
        pendingActions.clear()
    }
}
