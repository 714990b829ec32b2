/*
 * Records an experimental feature being turned on under the shared toggle name. The enableFeature
 * key separates it from disable events.
 */
package app.analytics.events

data class EnableFeatureEvent(val enableFeature: String) : AnalyticsEvent {
    override fun getName(): String {
        return "experimental_features_toggle"
    }

    override val parameters : Map<String, Any?> = mapOf(
        "enableFeature" to enableFeature
    )

    override fun toString(): String {
        return "EnableFeature(enableFeature=$enableFeature)"
    }
}
