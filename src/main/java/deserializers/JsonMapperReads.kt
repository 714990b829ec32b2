package deserializers

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Reads [json] as T with the app's default mapper ([JsonMappers.extraMapper]); the full generic
 * type of T (a list of entities, say) reaches Jackson through the type reference.
 */
inline fun <reified T> JsonMappers.fromJSON(json: String): T =
    JsonMappers.extraMapper.readValue(json, object : TypeReference<T>() {})
