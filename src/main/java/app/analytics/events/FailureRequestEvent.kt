/*
 * Reports a failed request. The wrapped type is written fully qualified because it shares its
 * simple name with this class.
 */
package app.analytics.events

data class FailureRequestEvent(
    val failureRequestEvent: com.selravik.system2.domain.analytics.Failures.FailureRequestEvent.FailureRequestEvent
) : AnalyticsEvent {

    override fun getName(): String {
        return "failure_request_event"
    }

    override val parameters : Map<String, Any?> = mapOf(
        "failure_request_event" to failureRequestEvent.value
    )
}
