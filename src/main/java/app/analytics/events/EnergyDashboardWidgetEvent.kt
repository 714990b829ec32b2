/*
 * Reports an energy dashboard widget interaction, sending the widget's value rather than the
 * Widget itself as the sole parameter, fixed at construction.
 */
package app.analytics.events

import com.selravik.system2.domain.analytics.EnergyConsumption.EnergyDashboardWidgetEvent.Widget

/**
 * Analytics for widget interaction in the energy dashboard.
 */
data class EnergyDashboardWidgetEvent(val widget: Widget):
    AnalyticsEvent {

    override val parameters : Map<String, Any?> = mapOf(
        "widget" to widget.value
    )

    override fun getName(): String {
        return "energy_dashboard_widget"
    }
}
