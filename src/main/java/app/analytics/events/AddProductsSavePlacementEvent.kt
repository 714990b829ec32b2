/*
 * Reports the placement saved in an add-products session, sending the placement string and the
 * session id as event parameters.
 */
package app.analytics.events

data class AddProductsSavePlacementEvent(
    val addProductsSessionId: String,
    val addProductsPlacement: String
) : AnalyticsEvent {
    override fun getName(): String = "add_products_save_placement"

    override val parameters: Map<String, Any?> = mapOf(
        "add_products_session_id" to addProductsSessionId,
        "add_products_placement" to addProductsPlacement
    )
}
