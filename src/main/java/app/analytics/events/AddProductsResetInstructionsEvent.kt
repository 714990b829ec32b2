/*
 * Reports a reset instruction for an add-products session, passing the instruction string and the
 * session id through under snake_case keys.
 */
package app.analytics.events

data class AddProductsResetInstructionsEvent(
    val addProductsSessionId: String,
    val addProductsInstruction: String
) : AnalyticsEvent {

    override fun getName(): String = "add_products_reset_instructions"

    override val parameters: Map<String, Any?> = mapOf(
        "add_products_session_id" to addProductsSessionId,
        "add_products_instruction" to addProductsInstruction
    )
}
