package com.selravik.system2.domain.model.scenes.trigger

/**
 * Tells single, double and long presses apart as trigger click patterns.
 */
enum class ClickPattern {
    Single,
    Double,
    Long
}
