/*
 * Analytics event named edit_product_save_placement, with the chosen placement string as its only
 * parameter.
 */
package app.analytics.events

data class EditProductSavePlacementEvent(
    val editProductPlacement: String
) : AnalyticsEvent {

    override fun getName(): String =
        "edit_product_save_placement"

    override val parameters: Map<String, Any> = mapOf(
        "edit_product_placement" to editProductPlacement
    )
}
