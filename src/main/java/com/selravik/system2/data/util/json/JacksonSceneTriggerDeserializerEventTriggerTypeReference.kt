/*
 * Jackson type token for reading a JSON node as an EventTriggerDTO.
 */
package com.selravik.system2.data.util.json

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.scene.trigger.EventTriggerDTO

class JacksonSceneTriggerDeserializerEventTriggerTypeReference : TypeReference<EventTriggerDTO>()
