/*
 * Reports the room selected in an add-products session, with the room's icon.
 */
package app.analytics.events

data class AddProductsRoomSelectedEvent(
    val addProductsSessionId: String,
    val addProductsRoomIcon: String?
) : AnalyticsEvent {
    override fun getName(): String = "add_products_room_selected"

    /**
     * The icon is nullable, and a null icon is still put in the map under add_products_room_icon.
     */
    override val parameters: Map<String, Any?> = mapOf(
        "add_products_session_id" to addProductsSessionId,
        "add_products_room_icon" to addProductsRoomIcon
    )
}
