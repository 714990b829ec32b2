/*
 * Passes an optional device id, an optional room id and a device type list between screens as one
 * JSON string, written and read back with the same Jackson mapper.
 */
package com.selravik.system2.screen.device

import com.fasterxml.jackson.core.type.TypeReference
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import deserializers.JsonMappers

data class DeviceFragmentNavigationArgs(
    val deviceId: String? = null,
    val roomId: String? = null,
    val deviceTypes: List<DeviceTypeDTO> = emptyList()
) {
    fun toNavArg(): String = JsonMappers.genericMapper.writeValueAsString(this)

    companion object {
        // The TypeReference gives Jackson the full target type to build from the string.
        fun fromNavArgs(navArgs: String): DeviceFragmentNavigationArgs =
            JsonMappers.genericMapper.readValue(navArgs, object : TypeReference<DeviceFragmentNavigationArgs>() {})
    }
}
