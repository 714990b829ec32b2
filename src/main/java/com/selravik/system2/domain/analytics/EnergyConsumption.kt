package com.selravik.system2.domain.analytics

/**
 * The EnergyConsumption analytics events and the values their parameters take.
 */
object EnergyConsumption {
    object EnergyDashboardWidgetEvent {
        /**
         * Values match EnergyDashboardWidget's widgetName strings, but the two enums are unrelated types.
         */
        enum class Widget(val value: String) {
            MonthlyConsumption("monthlyConsumption"),

            CurrentSpotPrice("currentSpotPrice"),

            SpotPriceGraph("spotPriceGraph"),

            SimilarHomes("similarHomes"),
        }
    }

    object EnergyShowPoaFlowEvent {
        /**
         * Values use snake_case; NotSet maps to "not_set", a non-null string.
         */
        enum class State(val value: String) {
            Ok("ok"),

            NotConnected("not_connected"),

            ActionRequired("action_required"),

            AwaitingConfirmation("awaiting_confirmation"),

            AwaitingFirstDataSync("awaiting_first_data_sync"),

            NotSet("not_set"),
        }
    }
}
