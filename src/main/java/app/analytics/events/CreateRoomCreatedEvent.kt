/*
 * Reports a created room by its id, with no session id; color and icon are nullable and appear in
 * the map as null when absent.
 */
package app.analytics.events

data class CreateRoomCreatedEvent(
    val createRoomRoomId: String,
    val createRoomColor: String?,
    val createRoomIcon: String?
) : AnalyticsEvent {
    override fun getName(): String = "create_room_created"

    override val parameters: Map<String, Any?> = mapOf(
        "create_room_room_id" to createRoomRoomId,
        "create_room_color" to createRoomColor,
        "create_room_icon" to createRoomIcon
    )
}
