/*
 * Reports a power-on screen view, sending the Event's value as its only parameter.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.PowerOn.PowerOnScreenViewEvent.Event

data class PowerOnScreenViewEvent(val event: Event) : AnalyticsEvent {

    override fun getName(): String {
        return "poweron_screen_view"
    }

    override val parameters : Map<String, Any?> = mapOf(
        "event" to event.value
    )
}
