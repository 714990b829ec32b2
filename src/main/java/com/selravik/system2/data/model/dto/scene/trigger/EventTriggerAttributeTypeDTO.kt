/*
 * Maps event attribute kinds to their lowercase string values.
 */
package com.selravik.system2.data.model.dto.scene.trigger

enum class EventTriggerAttributeTypeDTO(val value: String) {
    OPEN_SENSOR("opened"),
    CLOSE_SENSOR("closed"),
    WATER_LEAK("waterleak")
}
