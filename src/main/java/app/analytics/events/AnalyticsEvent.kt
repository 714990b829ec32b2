/*
 * Contract each event implements: a fixed event name and nullable-valued parameters.
 */
package app.analytics.events

interface AnalyticsEvent {
    fun getName(): String
    val parameters: Map<String, Any?>
}
