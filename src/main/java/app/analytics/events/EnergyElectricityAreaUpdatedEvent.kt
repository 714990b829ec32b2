/*
 * Reports an electricity area update, sending the postal code and area strings unchanged under
 * camelCase keys.
 */
package app.analytics.events

data class EnergyElectricityAreaUpdatedEvent(val postalcode: String, val electricityArea: String) : AnalyticsEvent {
    override fun getName(): String {
        return "energy_electricityarea_updated"
    }

    override val parameters : Map<String, Any?> = mapOf(
        "postalcode" to postalcode,
        "electricityArea" to electricityArea,
    )
}
