package com.selravik.system2.domain.model.scenes.trigger

/**
 * Chooses whether a sun-based trigger follows sunrise or sunset.
 */
enum class SunsetSunriseTriggerType {
    Sunrise,
    Sunset
}
