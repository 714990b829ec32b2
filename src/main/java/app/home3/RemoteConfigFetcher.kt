/*
 * Fetches the system config from the repository's remoteSource and logs the elapsed time. The time
 * is measured with a monotonic mark rather than the wall-clock subtraction that the mergers use.
 */
package app.home3

import timber.log.Timber
import com.selravik.system2.data.model.dto.config.SystemConfigDTO
import kotlin.time.TimeSource
import app.logging.Log

class RemoteConfigFetcher(private val configRepository: ConfigRepository) {
    suspend fun fetch(): SystemConfigDTO {
            val fetchRemoteConfigTimeMark = TimeSource.Monotonic.markNow()
            val remoteConfig = configRepository.remoteSource.fetchSystemConfig()
            val remoteConfigFetchTime = fetchRemoteConfigTimeMark.elapsedNow()
            Log.info("Fetch Remote Config takes $remoteConfigFetchTime")
            return  remoteConfig
    }
}
