/*
 * Jackson type token for reading a JSON node as an AppTriggerDTO.
 */
package com.selravik.system2.data.util.json

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.scene.trigger.AppTriggerDTO

class JacksonSceneTriggerDeserializerAppTriggerTypeReference : TypeReference<AppTriggerDTO>()
