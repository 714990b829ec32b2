/*
 * Reports a hub connection failure by sending the FailureConnectionEvent's value under one
 * snake_case key. The map is built once, when the event is constructed.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.Failures.FailureHubConnectionEvent.FailureConnectionEvent

data class FailureHubConnectionEvent(val failureConnectionEvent: FailureConnectionEvent) : AnalyticsEvent {

    override fun getName(): String {
        return "failure_hub_connection"
    }

    override val parameters : Map<String, Any?> = mapOf(
        "failure_connection_event" to failureConnectionEvent.value
    )
}
