/*
 * Records the devices found during an add-products session: their count, the selected type and a
 * devices string, all tied to the session id.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.AddDevices.AddProductsFoundEvent.AddProductsSelectedType

data class AddProductsFoundEvent(
    val addProductsSessionId: String,
    val addProductsNbrOfDevices: Int,
    val addProductsSelectedType: AddProductsSelectedType,
    val addProductsDevices: String
) : AnalyticsEvent {
    override fun getName(): String = "add_products_found"

    /**
     * Built once, when the event is constructed, from the constructor values, so the map mirrors
     * the fields; copy() builds a new map; the selected type contributes only its value property.
     */
    override val parameters: Map<String, Any?> = mapOf(
        "add_products_session_id" to addProductsSessionId,
        "add_products_nbr_of_devices" to addProductsNbrOfDevices,
        "add_products_selected_type" to addProductsSelectedType.value,
        "add_products_devices" to addProductsDevices
    )
}
