/*
 * Chooses the concrete action type from a JSON object's type field. The node is read as a tree,
 * written back to a string and parsed again by the generic mapper into the chosen type.
 */
package deserializers

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.selravik.system2.data.model.dto.scene.action.ActionDTO
import com.selravik.system2.data.util.json.JacksonSceneActionDeserializerActionTypeReference as ActionTypeRef
import com.selravik.system2.data.util.json.JacksonSceneActionDeserializerDeviceActionTypeReference as DeviceActionTypeRef
import com.selravik.system2.data.util.json.JacksonSceneActionDeserializerDeviceSetActionTypeReference as DeviceSetActionTypeRef
import java.io.IOException

internal class SceneActionDeserializer(vc: Class<*>?) : StdDeserializer<ActionDTO>(vc) {
    override fun deserialize(parser: JsonParser?, context: DeserializationContext?): ActionDTO {
        // A null parser and a parser that yields no tree both end at the IOException below.
        val node = parser?.codec?.readTree<JsonNode>(parser)
        if (node != null) {
            val data = node.toString()
            // A missing type field, or any value other than device and deviceSet, falls through to
            // the general action type; matching is case-sensitive.
            return when (node["type"]?.asText()) {
                "device" -> JsonMappers.genericMapper.readValue(data, DeviceActionTypeRef())
                "deviceSet" -> JsonMappers.genericMapper.readValue(data, DeviceSetActionTypeRef())
                else -> JsonMappers.genericMapper.readValue<ActionDTO>(data, ActionTypeRef())
            }
        } else {
            throw IOException()
        }
    }
}
