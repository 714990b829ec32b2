/*
 * Reports a playback state change with its session id. The parameters carry the state's value,
 * while the custom toString prints the State itself.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.Playback.ChangedEvent.State

data class PlaybackChangedEvent(val state: State, val sessionId:String) : AnalyticsEvent {

    override fun getName(): String {
        return "playback_changed"
    }

    override val parameters : Map<String, Any?> = mapOf(
        "state" to state.value,
        "session_id" to sessionId
    )

    override fun toString(): String {
        return "ChangedEvent(state=$state, sessionId=$sessionId)"
    }
}
