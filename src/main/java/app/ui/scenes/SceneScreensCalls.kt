package app.ui.scenes

import analytics.Analytics
import app.analytics.events.AnalyticsEvent

/** The analytics helper under the facade name (SceneScreensKt) the scene activity calls it by. */
typealias SceneScreensKt = SceneScreensCalls

object SceneScreensCalls {
    /** Hands one event to the analytics logger ([app.ui.scenes.registerHandler]). */
    fun registerHandler(analytics: Analytics, event: AnalyticsEvent) = app.ui.scenes.registerHandler(analytics, event)
}
