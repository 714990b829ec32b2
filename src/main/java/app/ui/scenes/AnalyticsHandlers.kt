@file:JvmMultifileClass
@file:JvmName("SceneScreensKt")

package app.ui.scenes

import analytics.Analytics
import app.analytics.events.AnalyticsEvent

/**
 * Hands one event to the analytics logger, with no extra parameters.
 */
fun registerHandler(analytics: Analytics, event: AnalyticsEvent) =
    analytics.logEvent(event, emptyMap())

/**
 * The same as [registerHandler] for callers that hold the logger as the receiver.
 */
@JvmName("registerHandlerOn")
fun Analytics.registerHandler(event: AnalyticsEvent) =
    logEvent(event, emptyMap())
