package com.selravik.system2.legacy_core.model

/**
 * MIXED and CUSTOM have string forms, but fromString never returns them.
 */
enum class PowerOnSetting(val type: String) {
    ALWAYS_ON("startOn"),
    RESTORE("startPrevious"),
    TOGGLE("startToggle"),
    MIXED("mixed"),
    CUSTOM("custom");

    companion object {
        /**
         * The names the power-on "learn more" steps give the three settings a room or a device offers
         * (powerOnLearnMoreSteps, ConfiguredLambda kind 9): the last state kept, always on, and the switch
         * toggling the last state (the steps of that one show the toggle).
         */
        val Latest: PowerOnSetting get() = RESTORE
        val Hybrid: PowerOnSetting get() = ALWAYS_ON
        val Latest_Advanced: PowerOnSetting get() = TOGGLE

        /**
         * Only the three start modes are parsed. Null, unknown strings and even "mixed" or
         * "custom" all fall back to RESTORE.
         */
        fun fromString(startupOnOff: String?) = when (startupOnOff) {
            ALWAYS_ON.type -> ALWAYS_ON
            RESTORE.type -> RESTORE
            TOGGLE.type -> TOGGLE
            else -> RESTORE
        }
    }
}
