/*
 * Ties each hub API feature to a version string. One string may serve more than one feature, as
 * 1.3.28 does for two.
 */
package com.selravik.system2.domain.model.config

enum class HubApiFeaturesSupport(val version: String) {
    MOTION_SENSOR_SUNSET_SUNRISE("1.3.13"),
    SHORTCUT_BUTTON_MULTI_PATTERN("1.3.0"),
    MATTER_BRIDGE("1.3.42"),
    CUSTOM_SCENES_SUPPORT("1.3.28"),
    EVENT_ATTRIBUTE_TRIGGER_SUPPORT("1.3.28"),
    CIRCADIAN_PRESETS("1.3.27"),
    ADAPTIVE_LIGHT("1.3.43"),
}
