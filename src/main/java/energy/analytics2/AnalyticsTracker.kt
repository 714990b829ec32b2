@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package energy.analytics2

import analyticsapi.IkeaAnalytics
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import app.tracking.TrackerProvider
import app.ui.compose5.findActivity
import app.di2.AppComponent
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The analytics the energy screens log their screen views to, as the lowered energy routes
 * (app.energy4.RouteScreens) read it from the composition ([AnalyticsLocal]) and hand it to their
 * event collectors (tortatix.TabFlowCollector, ActionHandler kind 8): the app's tracker, and the screens' host (the
 * [TrackerProvider] value) that logs their screen views.
 */
class AnalyticsTracker(@JvmField val analytics: IkeaAnalytics, host: app.screen.AnalyticsTracker) :
    TrackerProvider(host), IkeaAnalytics by analytics

/** Where a composition can provide its own [AnalyticsTracker] ([Companion.Local]); none: the app's. */
class AnalyticsProvider {
    companion object {
        @JvmField
        val Local = staticCompositionLocalOf<AnalyticsTracker?> { null }
    }
}

/** The composition's [AnalyticsTracker]: the one provided, else the app graph's tracker with the hosting activity. */
object AnalyticsLocal {
    @JvmStatic
    fun current(composer: Composer): AnalyticsTracker = invokeComposableForResult(composer) {
        val provided = AnalyticsProvider.Local.current
        val context = LocalContext.current.applicationContext
        val host = LocalContext.current.findActivity() as app.screen.AnalyticsTracker
        val appTracker = remember(context, host) {
            val component = (context as GeneratedComponentManagerHolder).generatedComponent() as AppComponent
            AnalyticsTracker(component.analyticsTrackerProvider.get() as IkeaAnalytics, host)
        }
        provided ?: appTracker
    }
}
