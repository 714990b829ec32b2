package energy.analytics2

import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import app.analytics.events.AnalyticsEvent

/**
 * Where a screen's event handler logs its analytics events (app.dashboard.ScreenContent's account destination reads
 * it from the composition and hands it to its handler).
 */
fun interface AnalyticsLogger {
    fun log(event: AnalyticsEvent)
}

/**
 * The [AnalyticsLogger] of the composition: a screen host provides its tracker's logger; without one, events go to
 * the device log under the tag "Analytics".
 */
object AnalyticsLoggerLocal {
    @JvmField
    val local = staticCompositionLocalOf<AnalyticsLogger> { AnalyticsLogger { event -> Log.i("Analytics", event.toString()) } }

    /** The logger the composition [composer] is composing provides (the hand-lowered destinations' form). */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun current(composer: Composer): AnalyticsLogger = composer.consume(local)
}
