/*
 * Reports an add-products action: getName gives the fixed event name, and parameters maps
 * snake_case keys to the session id and name, built once at construction.
 */
package app.analytics.events

data class AddProductsActionEvent(
    val addProductsSessionId: String,
    val addProductsName: String,
) : AnalyticsEvent {
    override fun getName(): String {
        return "add_products_action"
    }

    override val parameters: Map<String, Any> = mapOf(
        "add_products_session_id" to addProductsSessionId,
        "add_products_name" to addProductsName,
    )

    override fun toString(): String {
        return "AddProductsActionsEvent(addProductsSessionId=$addProductsSessionId, addProductsName=$addProductsName)"
    }
}
