/*
 * Reports one step of the create-room flow; only the state's value property is sent, and there is
 * no session id.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.CreateRoom.CreateRoomFlowEvent.State

data class CreateRoomFlowEvent(
    val state: State
) : AnalyticsEvent {
    override fun getName(): String = "create_room_flow"

    override val parameters: Map<String, Any?> = mapOf(
        "state" to state.value
    )
}
