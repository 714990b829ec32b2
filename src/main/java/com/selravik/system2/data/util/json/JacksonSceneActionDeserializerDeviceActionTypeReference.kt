/*
 * Jackson type token for reading a JSON node as a DeviceActionDTO.
 */
package com.selravik.system2.data.util.json

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.scene.action.DeviceActionDTO

class JacksonSceneActionDeserializerDeviceActionTypeReference :
    TypeReference<DeviceActionDTO>()
