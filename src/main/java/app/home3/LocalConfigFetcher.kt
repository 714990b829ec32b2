/*
 * Loads the system config from the repository's localSource and logs how long the call took, timed
 * with a monotonic mark so wall-clock changes cannot skew it.
 */
package app.home3

import timber.log.Timber
import com.selravik.system2.data.model.dto.config.SystemConfigDTO
import kotlin.time.TimeSource
import app.logging.Log

class LocalConfigFetcher(private val configRepository: ConfigRepository) {
    suspend fun fetch(): SystemConfigDTO {
        val fetchLocalConfigTimeMark = TimeSource.Monotonic.markNow()
        val localConfig = configRepository.localSource.fetchSystemConfig()
        val remoteConfigFetchTime = fetchLocalConfigTimeMark.elapsedNow()
        Log.info("Fetch Local Config takes $remoteConfigFetchTime")
        return localConfig
    }
}
