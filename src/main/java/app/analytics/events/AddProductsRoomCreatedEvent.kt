/*
 * Marks that a room was created during an add-products session; the session id is its only
 * parameter.
 */
package app.analytics.events

data class AddProductsRoomCreatedEvent(
    val addProductsSessionId: String
) : AnalyticsEvent {

    override fun getName(): String = "add_products_room_created"

    override val parameters: Map<String, Any?> = mapOf(
        "add_products_session_id" to addProductsSessionId
    )
}
