/*
 * Reads a scene trigger as a JSON tree and turns its "type" text into a TriggerTypeDTO with
 * fromTypeKey. It then rebuilds the object by reading the tree's text again through the type
 * reference for that kind. Application, controller, event, motion sensor, sunrise/sunset and time
 * triggers are read with JsonMappers.basicMapper. Duration, other, and any type that resolves to
 * null are logged and read with genericMapper as an other trigger. A null parser, codec or tree
 * throws an IOException with no message.
 */
package deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO;
import com.selravik.system2.data.model.dto.scene.trigger.TriggerTypeDTO;
import com.selravik.system2.data.util.json.JacksonSceneTriggerDeserializerSunsetSunriseTriggerTypeReference;
import com.selravik.system2.data.util.json.JacksonSceneTriggerDeserializerMotionSensorTriggerTypeReference;
import com.selravik.system2.data.util.json.JacksonSceneTriggerDeserializerRemoteTriggerTypeReference;
import com.selravik.system2.data.util.json.JacksonSceneTriggerDeserializerAppTriggerTypeReference;
import com.selravik.system2.data.util.json.JacksonSceneTriggerDeserializerTimeTriggerTypeReference;
import com.selravik.system2.data.util.json.JacksonSceneTriggerDeserializerEventTriggerTypeReference;
import com.selravik.system2.data.util.json.JacksonSceneTriggerDeserializerOtherTriggerTypeReference;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;

public final class TriggerDeserializer extends StdDeserializer<TriggerDTO> {
    public TriggerDeserializer(Class<TriggerDTO> vc) {
        super(vc);
    }

    @Override
    public TriggerDTO deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        ObjectCodec codec;
        JsonNode root;
        // The codec reads the whole value at the parser's current position into a tree, which both
        // the type check and the second read need.
        if (parser != null && (codec = parser.getCodec()) != null) {
            root = (JsonNode) codec.readTree(parser);
        } else {
            root = null;
        }
        String json = root != null ? root.toString() : null;
        if (json != null) {
            // With no "type" field, typeNode is null and so is typeKey, and fromTypeKey is never
            // called.
            JsonNode typeNode = root.get("type");
            String typeKey = typeNode != null ? typeNode.asText() : null;
            TriggerTypeDTO parsedType = typeKey != null ? TriggerTypeDTO.Companion.fromTypeKey(typeKey) : null;
            Object result;
            // An unknown type is handled like OTHER
            switch (parsedType != null ? parsedType : TriggerTypeDTO.OTHER) {
            case APPLICATION:
                ObjectMapper mapper4 = JsonMappers.basicMapper;
                result = mapper4.readValue(json, new JacksonSceneTriggerDeserializerAppTriggerTypeReference());
                return (TriggerDTO) result;
            case CONTROLLER:
                ObjectMapper mapper3 = JsonMappers.basicMapper;
                result = mapper3.readValue(json, new JacksonSceneTriggerDeserializerRemoteTriggerTypeReference());
                return (TriggerDTO) result;
            // Breaks out to the generic path below instead of using a basic type reference.
            case DURATION:
                break;
            case EVENT:
                ObjectMapper mapper6 = JsonMappers.basicMapper;
                result = mapper6.readValue(json, new JacksonSceneTriggerDeserializerEventTriggerTypeReference());
                return (TriggerDTO) result;
            case MOTION_SENSOR:
                ObjectMapper mapper2 = JsonMappers.basicMapper;
                result = mapper2.readValue(json, new JacksonSceneTriggerDeserializerMotionSensorTriggerTypeReference());
                return (TriggerDTO) result;
            case OTHER:
                break;
            case SUNRISE_SUNSET:
                ObjectMapper mapper1 = JsonMappers.basicMapper;
                result = mapper1.readValue(json, new JacksonSceneTriggerDeserializerSunsetSunriseTriggerTypeReference());
                return (TriggerDTO) result;
            case TIME:
                ObjectMapper mapper5 = JsonMappers.basicMapper;
                result = mapper5.readValue(json, new JacksonSceneTriggerDeserializerTimeTriggerTypeReference());
                return (TriggerDTO) result;
            // Reached only by a TriggerTypeDTO constant not listed above, since each of the eight
            // listed cases returns or breaks.
            default:
                throw new NoWhenBranchMatchedException();
            }

            // The log shows a null parsedType when the key did not resolve, and DURATION or OTHER
            // when it did.
            Timber.i("TriggerDTO deserialization using generic JSON " + parsedType);
            ObjectMapper mapper0 = JsonMappers.genericMapper;
            result = mapper0.readValue(json, new JacksonSceneTriggerDeserializerOtherTriggerTypeReference());
            return (TriggerDTO) result;
        } else {
            throw new IOException();
        }
    }
}
