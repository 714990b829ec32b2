/*
 * Jackson type token for reading a JSON node as a TimeTriggerDTO.
 */
package com.selravik.system2.data.util.json

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeTriggerDTO

class JacksonSceneTriggerDeserializerTimeTriggerTypeReference : TypeReference<TimeTriggerDTO>()
