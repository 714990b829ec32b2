/*
 * Applies the user's preference toggles to the locally stored config through the repository's
 * mapper. It stores the result through mergeConfigs in the DevLocal state, then returns its three
 * inputs as a Triple in the shape ConfigMerger.merge accepts.
 */
package app.home3

import app.logging.Log
import com.selravik.system2.data.model.dto.config.SystemConfigDTO
import com.selravik.system2.domain.model.config.SystemConfigs
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import systemconfig.DeveloperFlagInfo

class LocalConfigMerger(
    private val configRepository: ConfigRepository,
    private val startMark: Instant
) {
    suspend fun merge(localPreferences: Map<String, Boolean>, localConfig: SystemConfigDTO, devFlagsConfigs: List<DeveloperFlagInfo>): Triple<Map<String, Boolean>, SystemConfigDTO, List<DeveloperFlagInfo>> {
        // with makes mapper and mergeConfigs resolve on the repository.
        with(configRepository) {
            // A null appRatingConfig becomes an empty list; all four lists are combined with the
            // same preference map.
            val localConfigs = SystemConfigDTO(
                featureFlags = mapper.mergeFeatureFlags(
                    localConfig.featureFlags,
                    preferenceToggledFeatureFlags = localPreferences
                ),
                appRatingConfig = mapper.mergeRatingConfigs(
                    appRatingConfigs = localConfig.appRatingConfig ?: emptyList(),
                    preferenceToggledFeatureFlags = localPreferences
                ),
                energyConfig = mapper.mergeEnergyConfigs(
                    localConfig.energyConfig,
                    localPreferences
                ),
                pushNotificationConfig = mapper.mergePushConfigs(
                    localConfig.pushNotificationConfig,
                    localPreferences
                )
            )
            // DevLocal marks a local-only result; ConfigMerger later stores DevLocalRemote.
            mergeConfigs(localConfigs, devFlagsConfigs, SystemConfigs.State.DevLocal)
        }

        val time = Clock.System.now() - startMark
        Log.info("Setting up local configs cache took $time")
        // The Triple carries the unmerged localConfig rather than localConfigs, so ConfigMerger
        // unions remote entries with the raw local lists and reapplies the preferences itself.
        return Triple(localPreferences, localConfig, devFlagsConfigs)
    }
}
