package app.energy.usage

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO

/**
 * Reads a device type by its wire name. A name this app does not know becomes OTHER, so a hub
 * with newer device types still decodes.
 */
class DeviceTypeDeserializer(vc: Class<DeviceTypeDTO>?) : StdDeserializer<DeviceTypeDTO>(vc) {
    override fun deserialize(parser: JsonParser?, context: DeserializationContext?): DeviceTypeDTO {
        val text = parser?.text
        return DeviceTypeDTO.entries.firstOrNull { it.value == text } ?: DeviceTypeDTO.OTHER
    }
}
