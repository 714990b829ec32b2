package com.selravik.system2.domain.analytics

/**
 * Values use snake_case; NotSet maps to "not_set", a non-null string.
 */
enum class EnergyConsumptionEnergyShowPoaFlowEventState(val value: String) {
    Ok("ok"),

    NotConnected("not_connected"),

    ActionRequired("action_required"),

    AwaitingConfirmation("awaiting_confirmation"),

    AwaitingFirstDataSync("awaiting_first_data_sync"),

    NotSet("not_set"),
}
