package app.core2

import android.content.Context
import com.selravik.system2.data.model.dto.config.SystemConfigDTO
import com.selravik.system2.data.source.config.LocalJsonSystemConfigDataSourceFetchSystemConfigTypeReference
import deserializers.JsonMappers
import endpoints.ServerEndpoints
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.AppLogger

/**
 * The system configuration bundled with the app (the config sync's local source, beside the remote fetch of
 * TaggedHolder over FeatureFlagsApi): the JSON file of the selected environment, at the same path the remote
 * configuration has on the static host.
 */
class ConstraintLinker(
    private val context: Context,
    private val environmentConfigProvider: ServerEndpoints
) {

    /**
     * Reads and parses the bundled file; a file that is missing or can't be read is logged and answered with a
     * default config, as the remote fetch does.
     */
    fun fetchSystemConfig(): SystemConfigDTO {
        val result = runCatching {
            val path = environmentConfigProvider.featureFlagsPath().removePrefix("/")
            context.assets.open(path).use {
                JsonMappers.extraMapper.readValue(it, LocalJsonSystemConfigDataSourceFetchSystemConfigTypeReference())
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            AppLogger.tree.error(error, "Unable to get local System Configs")
        }
        return result.getOrNull() ?: SystemConfigDTO()
    }

    /**
     * The feature-flag sync's name for [fetchSystemConfig].
     */
    fun loadSystemConfig(): SystemConfigDTO = fetchSystemConfig()

    /**
     * [fetchSystemConfig] as a one-value flow, read when the flow is collected.
     */
    fun fetchFlow(): Flow<SystemConfigDTO?> = flow { emit(fetchSystemConfig()) }
}
