/*
 * Describes the add-products dialog as an analytics event, putting its session id and name under
 * snake_case parameter keys.
 */
package app.analytics.events

data class AddProductsDialogEvent(
    val addProductsSessionId: String,
    val addProductsName: String
) : AnalyticsEvent {
    override fun getName(): String = "add_products_dialog"

    override val parameters: Map<String, Any?> = mapOf(
        "add_products_session_id" to addProductsSessionId,
        "add_products_name" to addProductsName
    )
}
