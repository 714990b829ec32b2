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
