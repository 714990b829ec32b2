@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package energy.analytics2

import analyticsapi.IkeaAnalytics
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import app.di2.AppComponent
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The analytics the energy screens log their screen views to, as the lowered energy routes
 * (app.energy4.RouteScreens) read it from the composition ([AnalyticsLocal]) and hand it to their
 * event collectors (tortatix.TabFlowCollector): the app's tracker.
 */
class AnalyticsTracker(@JvmField val analytics: IkeaAnalytics) : IkeaAnalytics by analytics

/** Where a composition can provide its own [AnalyticsTracker] ([Companion.Local]); none: the app's. */
class AnalyticsProvider {
    companion object {
        @JvmField
        val Local = staticCompositionLocalOf<AnalyticsTracker?> { null }
    }
}

/** The composition's [AnalyticsTracker]: the one provided, else the app graph's tracker. */
object AnalyticsLocal {
    @JvmStatic
    fun current(composer: Composer): AnalyticsTracker = invokeComposableForResult(composer) {
        val provided = AnalyticsProvider.Local.current
        val context = LocalContext.current.applicationContext
        val appTracker = remember(context) {
            val component = (context as GeneratedComponentManagerHolder).generatedComponent() as AppComponent
            AnalyticsTracker(component.analyticsTrackerProvider.get() as IkeaAnalytics)
        }
        provided ?: appTracker
    }
}
