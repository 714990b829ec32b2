/*
 * Carries the config repository FamilyApiProvider reads, together with a JsonMappers instance.
 */
package app.resume

import app.action.ConfigRepository
import deserializers.JsonMappers

class ApiDependencies(
    val configRepo: ConfigRepository,
    val jsonMapper: JsonMappers
)
