/*
 * Reports whether an add-products session created a set, mapping the session id and Boolean flag
 * to snake_case keys at construction.
 */
package app.analytics.events

data class AddProductsCreateSetEvent(
    val addProductsSessionId: String,
    val addProductsCreateSet: Boolean,
) : AnalyticsEvent {
    override fun getName(): String {
        return "add_products_create_set"
    }

    override val parameters : Map<String, Any?> = mapOf(
        "add_products_session_id" to addProductsSessionId,
        "add_products_create_set" to addProductsCreateSet
    )
}
