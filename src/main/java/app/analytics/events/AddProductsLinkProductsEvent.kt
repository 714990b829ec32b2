/*
 * Reports whether products were linked in an add-products session; the Boolean goes into the
 * parameter map as a Boolean, not as a string.
 */
package app.analytics.events

data class AddProductsLinkProductsEvent(
    val addProductsSessionId: String,
    val addProductsLinked: Boolean
) : AnalyticsEvent {
    override fun getName(): String = "add_products_link_products"

    override val parameters: Map<String, Any?> = mapOf(
        "add_products_session_id" to addProductsSessionId,
        "add_products_linked" to addProductsLinked
    )
}
