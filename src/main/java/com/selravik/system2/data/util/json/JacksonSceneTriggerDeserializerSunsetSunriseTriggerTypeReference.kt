/*
 * Jackson type token for reading a JSON node into a SunsetSunriseTriggerDTO object.
 */
package com.selravik.system2.data.util.json

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.scene.trigger.circadian.SunsetSunriseTriggerDTO

class JacksonSceneTriggerDeserializerSunsetSunriseTriggerTypeReference :
    TypeReference<SunsetSunriseTriggerDTO>()
