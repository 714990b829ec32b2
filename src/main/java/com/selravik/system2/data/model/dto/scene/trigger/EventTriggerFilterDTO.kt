/*
 * Wraps the single device attribute that an event trigger filters on, under the JSON key
 * "attribute".
 */
package com.selravik.system2.data.model.dto.scene.trigger

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import java.io.Serializable

data class EventTriggerFilterDTO(@JsonProperty("attribute") val attribute: DeviceAttributesDTO) : Serializable
