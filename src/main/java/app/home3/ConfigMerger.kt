/*
 * Merges the remote system config with the local one and the user's preference toggles, then hands
 * the result to the config repository in the DevLocalRemote state. For each config list, unionBy
 * joins the remote list (as receiver) with the local list on that list's key. The repository's
 * mapper then combines the joined list with the preference map. The elapsed time is logged from
 * startMark.
 */
package app.home3

import timber.log.Timber
import app.util.unionBy
import com.selravik.system2.data.model.dto.config.SystemConfigDTO
import com.selravik.system2.domain.model.config.SystemConfigs
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import systemconfig.DeveloperFlagInfo
import app.logging.Log

class ConfigMerger(
    private val configRepository: ConfigRepository,
    private val startMark: Instant
) {
    /**
     * localInput has the same shape that LocalConfigMerger.merge returns, so the local pass's
     * result can be passed straight in.
     */
    suspend fun merge(localInput: Triple<Map<String, Boolean>, SystemConfigDTO, List<DeveloperFlagInfo>>, remoteConfig: SystemConfigDTO) {
        val (localPreferences, localConfig, devFlagsConfigs) = localInput
        val mergedFeatureFlags = remoteConfig.featureFlags.unionBy(localConfig.featureFlags) { it.featureFlag }
        // A null appRatingConfig on either side becomes an empty list, and rating entries are
        // keyed by platform rather than by feature flag.
        val mergedAppRatingConfigs = (remoteConfig.appRatingConfig ?: emptyList()).unionBy(
                localConfig.appRatingConfig ?: emptyList()) { it.platform }
        val mergedEnergyConfigs = remoteConfig.energyConfig.unionBy(localConfig.energyConfig) { energyConfig ->
            energyConfig.featureFlag
        }
        // Push configs are mapped against the preferences here, before the DTO is built; the other
        // three lists are mapped inside the constructor call below.
        val mergedPushConfigs = configRepository.mapper.mergePushConfigs(
            remoteConfig.pushNotificationConfig.unionBy(localConfig.pushNotificationConfig) { it.featureFlag },
            localPreferences
        )

        with(configRepository) {
            // The state DevLocalRemote marks that remote data is included, where LocalConfigMerger
            // stores DevLocal.
            mergeConfigs(
                SystemConfigDTO(
                    featureFlags = configRepository.mapper.mergeFeatureFlags(
                        mergedFeatureFlags,
                        preferenceToggledFeatureFlags = localPreferences
                    ),
                    appRatingConfig = configRepository.mapper.mergeRatingConfigs(
                        appRatingConfigs = mergedAppRatingConfigs,
                        preferenceToggledFeatureFlags = localPreferences
                    ),
                    energyConfig = configRepository.mapper.mergeEnergyConfigs(
                        mergedEnergyConfigs,
                        localPreferences
                    ),
                    pushNotificationConfig = mergedPushConfigs
                ),
                devFlagsConfigs,
                SystemConfigs.State.DevLocalRemote
            )
        }

        // Measured on the wall clock from startMark, not from the start of merge, so the log shows
        // total time since that mark.
        val time = Clock.System.now() - startMark
        Log.debug("Setting up remote configs cache took $time")
    }
}
