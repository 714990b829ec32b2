/*
 * Marks that placement was skipped in an add-products session, with only the session id as a
 * parameter.
 */
package app.analytics.events

data class AddProductsSkipPlacementEvent(
    val addProductsSessionId: String
) : AnalyticsEvent {

    override fun getName(): String = "add_products_skip_placement"

    override val parameters: Map<String, Any?> = mapOf(
        "add_products_session_id" to addProductsSessionId
    )
}
