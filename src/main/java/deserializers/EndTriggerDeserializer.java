/*
 * Reads a scene end trigger as a JSON tree and picks the concrete type from its "type" text. It
 * then rebuilds the object by turning the tree back into a string and reading that with
 * JsonMappers.genericMapper through the matching type reference. "duration", "sunriseSunset" and
 * "time" each have their own reference, and any other or missing type uses the general end trigger
 * reference. With no parser, no codec or no tree it throws an IOException with no message.
 */
package deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.selravik.system2.data.model.dto.scene.trigger.EndTriggerDTO;
import com.selravik.system2.data.util.json.JacksonSceneEndTriggerDeserializerSunsetSunriseEndTriggerTypeReference;
import com.selravik.system2.data.util.json.JacksonSceneEndTriggerDeserializerDelayEndTriggerTypeReference;
import com.selravik.system2.data.util.json.JacksonSceneEndTriggerDeserializerTimeEndTriggerTypeReference;
import com.selravik.system2.data.util.json.JacksonSceneEndTriggerDeserializerEndTriggerTypeReference;

import java.io.IOException;

import timber.log.Timber;


public final class EndTriggerDeserializer extends StdDeserializer<EndTriggerDTO> {
    public EndTriggerDeserializer(Class<EndTriggerDTO> vc) {
        super(vc);
    }

    @Override
    public EndTriggerDTO deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        ObjectCodec codec;
        JsonNode root;
        if (parser != null && (codec = parser.getCodec()) != null) {
            root = (JsonNode) codec.readTree(parser);
        } else {
            root = null;
        }
        // The tree is turned back into text because each branch reads the object again from a
        // string with genericMapper.
        String json = root != null ? root.toString() : null;
        if (json != null) {
            // get returns null when the field is absent, and asText renders non-text values, so
            // {"type":5} gives "5" and lands on the fallback.
            JsonNode node = root.get("type");
            String type = node != null ? node.asText() : null;
            Timber.d("Deserialize type=" + type + " json=" + json);
            if (type != null) {
                switch (type) {
                    case "duration":
                        ObjectMapper mapper0 = JsonMappers.genericMapper;
                        Object result = mapper0.readValue(json, new JacksonSceneEndTriggerDeserializerDelayEndTriggerTypeReference());
                        return (EndTriggerDTO) result;
                    case "sunriseSunset":
                        ObjectMapper mapper1 = JsonMappers.genericMapper;
                        result = mapper1.readValue(json, new JacksonSceneEndTriggerDeserializerSunsetSunriseEndTriggerTypeReference());
                        return (EndTriggerDTO) result;
                    case "time":
                        ObjectMapper mapper2 = JsonMappers.genericMapper;
                        result = mapper2.readValue(json, new JacksonSceneEndTriggerDeserializerTimeEndTriggerTypeReference());
                        return (EndTriggerDTO) result;
                }
            }

            // Reached for unknown text, a missing "type", or a "type" of JSON null, whose asText
            // is "null".
            ObjectMapper mapper3 = JsonMappers.genericMapper;
            Object fallback = mapper3.readValue(json, new JacksonSceneEndTriggerDeserializerEndTriggerTypeReference());
            return (EndTriggerDTO) fallback;
        } else {
            throw new IOException();
        }
    }
}
