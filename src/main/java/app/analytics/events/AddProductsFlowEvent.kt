/*
 * Reports one step of the add-products flow, sending the state's value property rather than the
 * state object, alongside the session id.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.AddDevices.AddProductsFlowEvent.State

data class AddProductsFlowEvent(
    val state: State,
    val addProductsSessionId: String
) : AnalyticsEvent {
    override fun getName(): String = "add_products_flow"

    override val parameters: Map<String, Any?> = mapOf(
        "state" to state.value,
        "add_products_session_id" to addProductsSessionId
    )

}
