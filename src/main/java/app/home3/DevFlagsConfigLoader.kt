/*
 * Builds the developer-flag configs for the build type selected by the "release" config key and,
 * when any exist, stores them in the repository's systemConfigs with state Dev. On DEBUG, LOCAL
 * and DEBUG_MINIFY, each DeveloperFlag value is mapped to a config whose is_enabled comes from the
 * repository's developer flag handler. RELEASE and ALPHA yield an empty list.
 */
package app.home3

import timber.log.Timber
import com.selravik.system2.data.model.data.BuildType
import com.selravik.system2.domain.model.config.DeveloperFlag
import com.selravik.system2.domain.model.config.SystemConfigs
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import app.logging.Log

class DevFlagsConfigLoader(
    private val configRepository: ConfigRepository,
    private val startMark: Instant
) {
    suspend fun load(): List<SystemConfigs.DevFlagConfig> {
        // Developer flags only exist for the build type matching this build's config key
        val devFlagsConfigs = when (BuildType.values().first { it.buildConfigKey == "release" }) {
            BuildType.DEBUG,
            BuildType.LOCAL,
            BuildType.DEBUG_MINIFY -> {
                // run makes the handler the receiver, so getSandbox and the other getters below
                // are called on it.
                configRepository.getDeveloperFlagHandler().run {
                    DeveloperFlag.values().mapNotNull {
                        // Flags without a branch map to null and mapNotNull drops them, so the
                        // list holds at most five configs.
                        when (it) {
                            DeveloperFlag.SANDBOX -> SystemConfigs.LaunchAppInSandbox(is_enabled = getSandbox())
                            DeveloperFlag.PRINT_SOCKET_EVENTS_CONTENT -> SystemConfigs.PrintSocketEvents(is_enabled = getSocketEvents())
                            DeveloperFlag.PRINT_HUB_API_CALLS -> SystemConfigs.PrintHubApiCalls(is_enabled = getHubCalls())
                            DeveloperFlag.PRINT_OTHER_API_CALLS -> SystemConfigs.PrintOtherApiCalls(is_enabled = getOtherCalls())
                            DeveloperFlag.PRINT_ANALYTICS_LOGS -> SystemConfigs.PrintAnalytics(is_enabled = getAnalytics())
                            else -> null
                        }
                    }
                }
            }

            BuildType.RELEASE,
            BuildType.ALPHA -> emptyList()
        }

        // An empty list leaves systemConfigs untouched and logs nothing.
        if (devFlagsConfigs.isNotEmpty()) {
            // update applies the copy atomically, keeping the other fields while replacing
            // devFlags and setting state to Dev.
            configRepository.systemConfigs.update {
                it.copy(devFlags = devFlagsConfigs, state = SystemConfigs.State.Dev)
            }
            val devFlagsCacheSetupTime = Clock.System.now() - startMark
            Log.info("Setting up devFlags configs cache took $devFlagsCacheSetupTime")
        }

        return devFlagsConfigs
    }
}
