package energy.analytics

import analytics.Analytics
import app.analytics.events.AnalyticsEvent

/**
 * Holds an Analytics instance; the app's start sequence reports its launch, boot and run through it.
 */
class AnalyticsWrapper(val analytics: Analytics) {

    /** The app process was launched. */
    fun appLaunch() = analytics.logEvent(AppStartEvent("app_launch"), emptyMap())

    /** The start sequence began, before any repository starts. */
    fun appBootStarted() = analytics.logEvent(AppStartEvent("app_boot_started"), emptyMap())

    /** The app and hub state were started; the app runs. */
    fun appRun() = analytics.logEvent(AppStartEvent("app_run"), emptyMap())

    /** A start event: only its name, no parameters. */
    private class AppStartEvent(private val name: String) : AnalyticsEvent {
        override val parameters: Map<String, Any?> = emptyMap()

        override fun getName(): String = name
    }
}
