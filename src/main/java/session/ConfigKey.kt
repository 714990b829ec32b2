package session

import analytics.AnalyticsTracker
import android.app.Activity
import app.device.AdapterHolder
import app.preferences.TemperaturePreferenceHolder
import app.settings2.CacheSettings
import java.lang.ref.WeakReference
import java.time.Instant
import kotlinx.coroutines.Job

/**
 * The dashboard's app-rating prompt: what the dashboard's injector builds it with, when this
 * session started, the job that checks for a prompt while the dashboard is resumed, the host
 * activity (held weakly) and whether a review was already asked for in this session
 * (app/review/AppReviewRequester.kt reads them).
 */
class ConfigKey(
    val analytics: AnalyticsTracker,
    val adapterHolder: AdapterHolder,
    val cacheSettings: CacheSettings,
    val preferences: TemperaturePreferenceHolder,
) {
    val startTimeMillis: Long = Instant.now().toEpochMilli()

    var job: Job? = null

    var contextRef: WeakReference<Activity> = WeakReference(null)

    var reviewRequested: Boolean = false
}
