/*
 * Records an experimental feature being turned off. It shares the toggle event name with enable
 * events, so only the parameter key tells them apart.
 */
package app.analytics.events

data class DisableFeatureEvent(val disableFeature: String) : AnalyticsEvent {
    override fun getName(): String {
        return "experimental_features_toggle"
    }

    override val parameters : Map<String, Any?> = mapOf(
        "disableFeature" to disableFeature
    )

    override fun toString(): String {
        return "DisableFeature(disableFeature=$disableFeature)"
    }
}
